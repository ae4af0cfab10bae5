#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied to target/aars on the class path, and links the
# app's and the libraries' resources with Debian's aapt2: R.java for the app and every library
# that loads its own R, and the resource package that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
work="$target/aar-unpacked"
rm -rf "$work" "$target/generated-sources/r" "$target/res"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/res"

links=()
packages=()
for aar in "$target"/aars/all/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$work/$name"
  unzip -q -o "$aar" -d "$dir"
  # AARs that only the tests need (androidx.test) go to the test classes.
  if [ -f "$target/aars/main/$name.aar" ]; then out="$target/classes"; else out="$target/test-classes"; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/res/$name.zip"
    links+=(-R "$target/res/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt2 compile --dir "$base/src/main/res" -o "$target/res/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra="$(IFS=:; echo "${packages[*]}")"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${links[@]}" -R "$target/res/app.zip" --auto-add-overlay "${assets[@]}" \
  --java "$target/generated-sources/r" --extra-packages "$extra" \
  --output-text-symbols "$target/R.txt" -o "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.tools.town.video.map.camera.gps
EOF
