#!/usr/bin/env bash
# Links the app's resources with the AARs' resources using Debian's aapt: writes R.java for the app and
# for every library package that reads its own R, the resources APK that Robolectric loads, and the
# test config that points Robolectric at it.
# Usage: aapt.sh <project root> <aar unpack dir> <target dir>
set -euo pipefail
root=$1 aars=$2 target=$3
src=() extra=(com.facebook)
[ -d "$root/src/main/res" ] && src+=(-S "$root/src/main/res")
rm -rf "$target/assets"; mkdir -p "$target/assets" "$target/generated-sources/r"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$target/assets/"
for dir in "$aars"/*/; do
  dir=${dir%/}
  [ "$(basename "$dir")" = monitor ] && continue
  [ -d "$dir/res" ] && src+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${src[@]}" -A "$target/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=in.re.wardingly
PROPS
