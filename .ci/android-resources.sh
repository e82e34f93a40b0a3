#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the support-library AARs onto the class
# path, has Debian's aapt make R and the resource package, and points Robolectric at them.
set -euo pipefail
FRAMEWORK_RES="$1"
T=target
APP_ID=com.cytedex.cnfm
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/merged" "$T/assets" "$T/test-classes/com/android/tools"
res_args=() ; packages=()
for aar in "$T"/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# The app's manifest names its classes in full, so only the package changes to the application id.
sed "s/package=\"com.cytedex.netradio\"/package=\"$APP_ID\"/" src/main/AndroidManifest.xml > "$T/merged/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra" --rename-manifest-package "$APP_ID"
ROOT=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/$T/merged/AndroidManifest.xml
android_resource_apk=$ROOT/$T/resources.ap_
android_merged_assets=$ROOT/$T/assets
android_custom_package=com.cytedex.netradio
PROPS
