#!/usr/bin/env bash
# Unpacks the fetched AARs (classes into target/classes, test-only ones into target/test-classes),
# gathers the assets with the five fonts (copies of this machine's DejaVu fonts, Debian's
# fonts-dejavu-core), and links R and the resource apk against Debian's framework-res with aapt2.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/aapt" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar" "$t/aapt" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
res=() pkgs=()
unpack() {  # aar file, classes folder
    local n d
    n=$(basename "$1" .aar); d="$t/aar/$n"
    unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt2 compile --dir "$d/res" -o "$t/aapt/$n.zip"
        res+=(-R "$t/aapt/$n.zip")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
}
for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/test-aars/*.aar; do unpack "$a" "$t/test-classes"; done
cp -r src/main/assets "$t/assets"
f=/usr/share/fonts/truetype/dejavu d="$t/assets/myljb/font"
mkdir -p "$d"
cp "$f/DejaVuSans-Bold.ttf" "$d/alh.otf"
cp "$f/DejaVuSans.ttf" "$d/alm.otf"
cp "$f/DejaVuSerif.ttf" "$d/oppol.ttf"
cp "$f/DejaVuSerif-Bold.ttf" "$d/oppom.ttf"
cp "$f/DejaVuSansMono-Bold.ttf" "$d/ysbth.ttf"
aapt2 compile --dir src/main/res -o "$t/aapt/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml -A "$t/assets" \
    --auto-add-overlay --no-version-vectors \
    --java "$t/generated-sources/r" --custom-package com.dorrorex.widget --extra-packages "$extra" \
    -o "$t/aapt/resources.ap_" "${res[@]}" -R "$t/aapt/app.zip"
