#!/bin/bash
# Prepares what javac and Robolectric need and Maven can't do for an Android app:
#  - the classes of every AAR (target/aar-classes) and their resources,
#  - the viewpagerindicator apklib's sources (moved to androidx) and resources,
#  - R (aapt, against Debian's framework-res) for the app, the module, commonres and every library
#    whose classes read their own R; R2, ButterKnife's copy of the module's R,
#  - the resource APK and the test config that Robolectric loads.
# Usage: build/prepare.sh <project dir> <target dir>
set -euo pipefail
P=$1; T=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources" "$T/apklib"
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r" "$T/generated-sources/apklib"

RES_ARGS=(); PKGS=()
for f in "$T"/libs/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
  [ -f "$d/classes.jar" ] && (cd "$T/aar-classes" && unzip -qqo "$d/classes.jar")
  case "$n" in support-*|runtime-1.*|viewmodel-1.*) continue;; esac   # classes only: see pom.xml
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # this aapt reads <item type="id"> but not the <id name=".."/> shorthand
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# viewpagerindicator: an apklib of sources and res, written for the support library
(cd "$T/apklib" 2>/dev/null || mkdir -p "$T/apklib"; cd "$T/apklib" && unzip -qo "$T"/libs/library-*.apklib)
cp -r "$T/apklib/src/." "$T/generated-sources/apklib/"
find "$T/generated-sources/apklib" -name '*.java' -exec sed -i \
  -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/g' \
  -e 's/android\.support\.v4\.view\.PagerAdapter/androidx.viewpager.widget.PagerAdapter/g' \
  -e 's/android\.support\.v4\.view\./androidx.core.view./g' \
  -e 's/private boolean hasDividerBeforeChildAt/protected boolean hasDividerBeforeChildAt/' {} +
RES_ARGS+=(-S "$T/apklib/res"); PKGS+=(com.viewpagerindicator)

PKGS+=(com.lantatro.module_app com.lantatro.component.commonres)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$P/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$P/src/main/res" "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
R=$T/generated-sources/r/com/lantatro/module_app
sed -e 's/public final class R {/public final class R2 {/' "$R/R.java" > "$R/R2.java"

# the compile's list of sources: Ant reads "$$" in an includes file as "$", so each "$" is doubled
sed 's/\$/$$/g' "$P/build/sources.txt" > "$T/sources.includes"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_custom_package=com.pm.enterprise
PROPS
