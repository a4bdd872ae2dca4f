#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: R classes for the app and each package that imports
# a module R (and each AAR library that has resources), and the resource APK that Robolectric reads.
# The AARs' classes.jar (unpacked by maven-dependency-plugin) go onto the class path here too.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MODULES="com.app.framework com.app.main com.hz.lib.xutil com.hz.sdk.core com.hz.stat com.zaltadex.lib.xutil com.melsavo.adcom"

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for aar in "$T"/aars/*/*.aar; do # maven-dependency-plugin copies them; unpack each once
  [ -d "${aar%.aar}" ] && continue
  unzip -qo "$aar" -d "${aar%.aar}"
  # Android 10's aapt refuses a format on a framework attribute that a styleable redeclares
  [ -d "${aar%.aar}/res" ] && find "${aar%.aar}/res" -name '*.xml' -path '*/values*' -exec \
    sed -i -E 's/<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/<attr name="\1"/g' {} +
done
extract() { # aar-dir, class dir
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x "META-INF/*" 2>/dev/null || true
    # Kotlin finds a library's top-level functions (core-ktx's View.isVisible) through its module file
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
  done
  return 0
}
packages="$MODULES"
libres=()
for dir in $(find "$T/aars/main" -name AndroidManifest.xml -printf '%h\n' | sort); do
  extract "$dir" "$T/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    libres+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages $pkg"
  fi
done
for dir in $(find "$T/aars/test" -name AndroidManifest.xml -printf '%h\n' | sort); do
  [ -d "$T/aars/main/${dir#$T/aars/test/}" ] || extract "$dir" "$T/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(echo $packages | tr ' ' ':')"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welrirel.sgl
PROPS
