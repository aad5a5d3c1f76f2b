#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs were copied to target/aars. Maven puts no AAR
# on a class path, so this unpacks their classes into target/classes (androidx.test ones, which
# Robolectric brings, into target/test-classes), then one aapt call makes every R and the
# resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
t=$top/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

res=()
packages=()
# design and appcompat-v7 come first: their -S order settles the few duplicate resource names.
for aar in "$t"/aars/com.android.support.design-*.aar "$t"/aars/com.android.support.appcompat-v7-*.aar "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    case $(basename "$aar") in
        androidx.test*) out=$t/test-classes ;;
        *) out=$t/classes ;;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
    done
    # A library whose R.txt is not empty needs an R of its own package.
    if [ -s "$d/R.txt" ]; then
        if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
