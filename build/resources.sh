#!/usr/bin/env bash
# Makes what Maven can't: the app's R classes and resource package (Debian's aapt over src/main/res and
# every AAR's res/), the AARs' classes on the class path, the source tree that compiles, and
# Robolectric's test_config.properties. Run by Maven (exec plugin) in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate
mkdir -p $T/classes $T/test-classes/com/android/tools $T/gen

# 1. each AAR unpacked once (Maven copies them to aar-files): classes on the class path, res/ rewritten for aapt 1
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done

pkgs=()
res_args=()
for d in $T/aar/*/; do
  d=${d%/}
  if [ ! -e "$d/.done" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/classes
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# 2. R for the app and every library package, and the resource package Robolectric loads
rm -rf $T/gen/r && mkdir -p $T/gen/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I $T/framework/android-all-14.jar -J $T/gen/r -F $T/app.ap_

# 3. the sources that compile: src/main/java less build/out-of-build.txt, stubs/, R
rm -rf $T/build-src && mkdir -p $T/build-src
grep -v -E '^\s*(#|$)' build/out-of-build.txt | sed 's/\s*#.*//' | sort -u > $T/out-of-build.sorted || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - $T/out-of-build.sorted > $T/in-build.txt
while read -r f; do
  mkdir -p "$T/build-src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/build-src/$f"
done < $T/in-build.txt
for top in stubs $T/gen/r; do
  [ -d $top ] || continue
  (cd $top && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    mkdir -p "$T/build-src/$(dirname "$f")"
    ln -s "$(cd $top && pwd)/$f" "$T/build-src/$f"
  done
done

# 4. where Robolectric finds the manifest, the resource package and the R package
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
PROPS
