#!/usr/bin/env bash
# The Android half of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AAR dependencies onto the class path, rewrites their resources for Debian's aapt,
# copies the sources that are in the build (src/main/java less build-excluded.txt, and stubs/*),
# writes BuildConfig, runs aapt for R and the packaged resources, and tells Robolectric where they are.
set -euo pipefail
B=$1; BASE_URL=$2; BASE_IM_URL=$3; ENVIRONMENT_TYPE=$4
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_PACKAGES="com.misaza.basiclib:com.misaza.librarycommon:com.misaza.setting:com.misaza.libraryim:com.misaza.imagepicker:com.misaza.editor:com.misaza.sharestatistic"
mkdir -p "$B/classes" "$B/aar-x" "$B/aar-res" "$B/generated-sources/r"

# 1. AARs: classes onto the class path; res rewritten; package names collected.
packages=$OWN_PACKAGES
res_args=()
for aar in "$B"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$B/aar-x/$name"
  # AARs that still refer to android.support.* go through the jetifier first (tools/Jetify.java).
  src=$aar
  case $name in
    refresh-layout-kernel-*|refresh-footer-classics-*|refresh-header-classics-*|refresh-drawable-paint-*|arouter-api-*)
      src="$B/aar-jetified/$name.aar"
      if [ ! -f "$src" ]; then
        mkdir -p "$B/aar-jetified"
        java -cp "$B/jetifier/*" "$ROOT/tools/Jetify.java" "$aar" "$src"
      fi
      [ -f "$x/.jetified" ] || rm -f "$x/.done" ;;
  esac
  if [ ! -f "$x/.done" ]; then
    rm -rf "$x" "$B/aar-res/$name"; mkdir -p "$x"
    unzip -qo "$src" -d "$x"
    [ "$src" = "$aar" ] || touch "$x/.jetified"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
    done
    if [ -d "$x/res" ]; then
      cp -r "$x/res" "$B/aar-res/$name"
      find "$B/aar-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$B/aar-res/$name" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$x/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  if [ -d "$B/aar-res/$name" ] && [ -n "$(ls -A "$B/aar-res/$name")" ]; then
    res_args+=(-S "$B/aar-res/$name")
  fi
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

# 2. Sources in the build.
rm -rf "$B/src-in" "$B/stubs-in"; mkdir -p "$B/src-in" "$B/stubs-in"
(cd "$ROOT/src/main/java" && find . \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | grep -vxF -f <(grep -v '^\s*\(#\|$\)' "$ROOT/build-excluded.txt" || true) \
  | tar -cf - -T - | tar -xf - -C "$B/src-in")
for stub in "$ROOT"/stubs/*/; do
  [ -d "$stub" ] && (cd "$stub" && find . -name '*.java' | tar -cf - -T - | tar -xf - -C "$B/stubs-in")
done

# 3. BuildConfig.
mkdir -p "$B/generated-sources/r/com/misaza/dna"
cat > "$B/generated-sources/r/com/misaza/dna/BuildConfig.java.tmp" <<JAVA
package com.misaza.dna;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.misaza.dna";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String Base_Url = "$BASE_URL";
  public static final String Base_IM_Url = "$BASE_IM_URL";
  public static final String BASE_H5_URL = "${BASE_URL}h5/";
  public static final String BASE_H5_WIKI_URL = "${BASE_URL}h5/";
  public static final String APP_RECORD_URL = "${BASE_URL}h5/community/agreement/record.html";
  public static final String ENVIRONMENT_TYPE = "$ENVIRONMENT_TYPE";
}
JAVA
cmp -s "$B/generated-sources/r/com/misaza/dna/BuildConfig.java.tmp" "$B/generated-sources/r/com/misaza/dna/BuildConfig.java" \
  && rm "$B/generated-sources/r/com/misaza/dna/BuildConfig.java.tmp" \
  || mv "$B/generated-sources/r/com/misaza/dna/BuildConfig.java.tmp" "$B/generated-sources/r/com/misaza/dna/BuildConfig.java"

# 4. aapt: R for every package, and the packaged resources that Robolectric loads.
mkdir -p "$B/r-tmp"
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res_args[@]}" \
  --extra-packages "$packages" -I "$FRAMEWORK" "${assets[@]}" \
  -J "$B/r-tmp" -F "$B/app.ap_"
(cd "$B/r-tmp" && find . -name R.java) | while read -r f; do
  cmp -s "$B/r-tmp/$f" "$B/generated-sources/r/$f" || { mkdir -p "$(dirname "$B/generated-sources/r/$f")"; cp "$B/r-tmp/$f" "$B/generated-sources/r/$f"; }
done
mkdir -p "$B/classes/com/android/tools"
cat > "$B/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/app.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.misaza.dna
PROPS
