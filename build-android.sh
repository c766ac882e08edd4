#!/usr/bin/env bash
# Android build steps Maven cannot do (run by maven-antrun-plugin in generate-sources):
#  1. unpack each AAR (list written by maven-dependency-plugin), put its classes.jar (+ libs/*.jar)
#     into target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
#  2. build target/android-extras/android-extras.apk: the public android resources that API 30-35 added
#     (android:lStar, @android:color/system_*, ...), with their real ids read from android-all's android.R,
#     so that aapt with framework-res.apk of API 29 can link newer AARs;
#  3. aapt package: app res + every AAR res (first -S wins), R.java for the app package, the maker's
#     library packages (EXTRA_PKGS) and every AAR package (same ids), and target/resources.ap_ for Robolectric;
#  4. BuildConfig classes: com.facebook.workchat.BuildConfig (ANIME_APP) and sdk.logger.BuildConfig (DEBUG_MODE).
# Needs: apt-get install aapt android-framework-res (+ unzip: optional, faster); the JDK's jar/javap
# Env: AAPT_COMPAT=0 turns off the res rewrites and android-extras.apk (plain aapt, for comparison)
# usage: build-android.sh <target dir> <android-all jar> [anime: true|false] [debug: true|false]
set -euo pipefail
OUT=$(realpath -m "$1"); ANDROID_ALL=$2; ANIME=${3:-false}; DEBUG_MODE=${4:-false}
EXTRA_PKGS="core.sdk:com.tiles:sdk.logger:com.anythink.sdk.core"        # R classes besides the manifest package and the AARs' packages
MIN_SDK=21; TARGET_SDK=34
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "build-android.sh: needs aapt and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }

AARS=$OUT/aars; GEN=$OUT/generated-sources/r
mkdir -p "$AARS" "$OUT/classes" "$OUT/test-classes" "$GEN"

# ---- 1. AARs ---------------------------------------------------------------------------
# AAR res/ is written for aapt2; rewrite the few aapt2-only forms into what aapt (v1) reads:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/>    -> <attr name="android:x"/>   (aapt1 refuses to re-declare a format)
#  <macro name="m">value</macro> + @macro/m -> value inlined, macro removed (material >= 1.8)
#  "@id/x" in layouts etc.                 -> "@+id/x"  (aapt1 refuses forward references to ids)
#  <dimen name="d">30%</dimen>             -> <item name="d" type="dimen" format="fraction">30%</item>
fix_res() { # res-dir
  local res=$1 macros
  { grep -rl '"@id/' "$res" --include='*.xml' --exclude-dir='values*' || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  { grep -rlE '<id name=|<attr [^>]*name="android:[^"]*"[^>]*format=|<attr [^>]*format="[^"]*"[^>]*name="android:' "$res" --include='*.xml' || true; } \
    | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s# format="[^"]*"##'
  { grep -rlE '<dimen name="[^"]*">[^<]*%</dimen>' "$res" --include='*.xml' || true; } \
    | xargs -r sed -i -E 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  macros=$(grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$res" --include='*.xml' || true)
  if [ -n "$macros" ]; then
    sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([\"<])|\2\\1|g#' <<<"$macros" > "$res/../macros.sed"
    { grep -rl '@macro/' "$res" --include='*.xml' || true; } | xargs -r sed -i -E -f "$res/../macros.sed"
    { grep -rl '<macro ' "$res" --include='*.xml' || true; } | xargs -r sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d'
  fi
}
extract() { # zip-file dest-dir   (unzip if installed: much faster than one 'jar' JVM per file)
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2" || [ $? -eq 1 ]  # 1 = warning (empty zip)
  else (cd "$2" && jar xf "$1"); fi
}
unpack() { # aar-file classes-dir
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar); d=$AARS/$name
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; extract "$aar" "$d"
    [ -d "$d/res" ] && [ "${AAPT_COMPAT:-1}" = 1 ] && fix_res "$d/res"
    touch "$d/.unpacked"
  fi
  if [ ! -f "$d/.extracted-$(basename "$dest")" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$dest"
    done
    rm -f "$dest/META-INF/MANIFEST.MF"; touch "$d/.extracted-$(basename "$dest")"
  fi
  UNPACKED=$d
}
MAIN_AARS=$( (tr ':' '\n' < "$OUT/aar-main.txt"; echo; ls "$OUT"/extra-aars/*.aar 2>/dev/null) | grep . || true)
ALL_AARS=$(tr ':' '\n' < "$OUT/aar-all.txt" | grep . || true)
RES_DIRS=(); PKGS=$EXTRA_PKGS
for aar in $MAIN_AARS; do
  unpack "$aar" "$OUT/classes"; d=$UNPACKED
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_DIRS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for aar in $ALL_AARS; do
  grep -qxF "$aar" <<<"$MAIN_AARS" || unpack "$aar" "$OUT/test-classes"
done

# ---- 2. android-extras.apk -------------------------------------------------------------
EXTRAS=$OUT/android-extras
if [ ! -f "$EXTRAS/android-extras.apk" ]; then
  rm -rf "$EXTRAS"; mkdir -p "$EXTRAS/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$EXTRAS/AndroidManifest.xml"
  # ids that are public in framework-res (29); private ids there may be public ids of later APIs
  aapt dump resources "$FW" 2>/dev/null \
    | sed -n 's/^ *spec resource \(0x[0-9a-f]*\) .*flags=0x[4-7].*/\1/p' | sort -u > "$EXTRAS/fw.ids"
  {
    echo '<resources>'
    TYPES="attr color dimen string style id integer bool drawable"
    javap -cp "$ANDROID_ALL" -constants $(for t in $TYPES; do echo "android.R\$$t"; done) \
      | awk -v ids="$EXTRAS/fw.ids" '
        BEGIN { while ((getline l < ids) > 0) have[l] = 1 }
        /^public final class android\.R\$/ { t = $4; sub(/.*\$/, "", t); next }
        / static final int [A-Za-z0-9_]+ = [0-9]+;/ {
          n = $5; v = $7; sub(/;/, "", v); id = sprintf("0x%08x", v); if (id in have) next
          if (t == "style") gsub("_", ".", n)
          if (t == "attr")     printf "  <attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n", n
          else if (t == "color")  printf "  <color name=\"%s\">#00000000</color>\n", n
          else if (t == "dimen")  printf "  <dimen name=\"%s\">0dp</dimen>\n", n
          else if (t == "string") printf "  <string name=\"%s\"></string>\n", n
          else if (t == "style")  printf "  <style name=\"%s\" parent=\"\"/>\n", n
          else if (t == "integer") printf "  <integer name=\"%s\">0</integer>\n", n
          else if (t == "bool")   printf "  <bool name=\"%s\">false</bool>\n", n
          else if (t == "drawable") printf "  <item type=\"drawable\" name=\"%s\">#00000000</item>\n", n
          else                    printf "  <item type=\"%s\" name=\"%s\"/>\n", t, n
          printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, id }'
    echo '</resources>'
  } > "$EXTRAS/res/values/public.xml"
  aapt package -f -x -M "$EXTRAS/AndroidManifest.xml" -S "$EXTRAS/res" -F "$EXTRAS/android-extras.apk"
fi

# ---- 4. BuildConfig ---------------------------------------------------------------------
BC=$OUT/generated-sources/buildconfig
mkdir -p "$BC/com/facebook/workchat" "$BC/sdk/logger"
printf 'package com.facebook.workchat;\n\npublic final class BuildConfig {\n    public static final boolean ANIME_APP = %s;\n}\n' "$ANIME" \
  > "$BC/com/facebook/workchat/BuildConfig.java"
printf 'package sdk.logger;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG_MODE = %s;\n}\n' "$DEBUG_MODE" \
  > "$BC/sdk/logger/BuildConfig.java"

# ---- 3. aapt ---------------------------------------------------------------------------
STAMP=$OUT/resources.stamp
if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$OUT/aar-main.txt" "$0" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "build-android.sh: resources up to date"; exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version $MIN_SDK --target-sdk-version $TARGET_SDK \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_DIRS[@]}" "${ASSETS[@]}" \
  -I "$FW" $([ "${AAPT_COMPAT:-1}" = 1 ] && echo -I "$EXTRAS/android-extras.apk") \
  -J "$GEN" --extra-packages "$PKGS" -F "$OUT/resources.ap_" \
  2> >(grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' -e 'is larger than entry count' -e 'Package not found for resource #0101' >&2)
# aapt writes a javadoc block per field (79 MB for 27 R.java here): drop comments, javac is ~6 s faster
find "$GEN" -name R.java -exec sed -i -e '/^ *\/\*/,/\*\//d' {} +
touch "$STAMP"
echo "build-android.sh: $(echo "$MAIN_AARS" | wc -w) AARs, R for $(echo "$PKGS" | tr ':' '\n' | wc -l) packages, $OUT/resources.ap_"
