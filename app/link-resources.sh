#!/usr/bin/env bash
# Resources, the way the Android build would make them, with Debian's aapt2: each library's res/
# (unpacked by android-libs) and the app's src/main/res are compiled, then linked against Debian's
# framework-res.apk into target/res/resources.ap_, with R for com.fenvolix.user and for every library
# package (their code reads their own R). Robolectric loads the linked package through
# com/android/tools/test_config.properties.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
libs="$root/android-libs/target/aars"
out="$app/target/res"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out" "$app/target/generated-sources/r"
mkdir -p "$out/compiled" "$app/target/generated-sources/r" "$app/target/generated-test-resources/com/android/tools"

overlays=() packages=()
for dir in "$libs"/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/compiled/$name.zip"
    overlays+=(-R "$out/compiled/$name.zip")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$out/compiled/app.zip"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.fenvolix.user$' | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  -o "$out/resources.ap_" --java "$app/target/generated-sources/r" --extra-packages "$extra" \
  --auto-add-overlay --no-version-vectors "${overlays[@]}" -R "$out/compiled/app.zip"

cat > "$app/target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.fenvolix.user
PROPS
