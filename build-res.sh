#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
# -1. copies src/main/java to target/java-src, less the paths that README.md's section
#     "Left out of the build" names (one `path` a line, a folder ending in /);
#  0. unpacks target/aar-files/*.aar (copied there by maven-dependency-plugin) to
#     target/aar/<name>/ and their classes.jar + libs/*.jar into target/classes (test
#     AARs from target/aar-test-files into target/test-classes): Maven puts no AAR on
#     a class path, but the output directories are on every class path;
#  1. copies each AAR's res/ to target/aapt/lib-res/, fixing the aapt2-only constructs
#     that Debian's aapt (v1) rejects;
#  2. builds target/aapt/framework-ext.apk: framework attrs newer than API 29
#     (src/main/aapt/framework-ext), linked as a second "android" package;
#  3. runs aapt once over app res + all library res: the app's R.java and R.txt, and
#     target/aapt/resources.ap_ (resources.arsc + compiled xml + assets); then writes
#     each library package's R.java from its AAR's R.txt with the app's final values
#     (gen-lib-r.awk; aapt's own --extra-packages would give every library ALL symbols);
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources).
#
# usage: build-res.sh <project basedir> <build directory>
# needs: apt-get install aapt android-framework-res unzip   (amd64 and arm64 packages exist)
set -euo pipefail

BASE=${1:?basedir}; T=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$BASE/src/main
OUT=$T/aapt
GEN=$T/generated-sources/aapt
AARS=$T/aar

command -v aapt >/dev/null || { echo "build-res.sh: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "build-res.sh: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# --- -1. the sources that build -------------------------------------------------------
rm -rf "$T/java-src"; mkdir -p "$T/java-src"
cp -r "$MAIN/java/." "$T/java-src/"
sed -n '/^## Left out of the build/,/^## /p' "$BASE/README.md" | grep -o '^- `src/main/java/[^`]*`' \
  | sed 's#^- `src/main/java/##; s#`$##' | while read -r p; do rm -rf "${T:?}/java-src/$p"; done

# --- 0. unpack AARs (only those newer than their stamp) ------------------------------------
if command -v unzip >/dev/null; then
  unz() { mkdir -p "$2"; unzip -q -o "$1" -d "$2"; }
else  # JDK fallback (slower: one JVM per archive)
  unz() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }
fi
unpack_aars() {  # <dir with .aar files> <unpack root> <classes dir>
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local d="$2/$(basename "$f" .aar)"
    [ "$d/.stamp" -nt "$f" ] && continue
    rm -rf "$d"; unz "$(realpath "$f")" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$(realpath "$j")" "$3"; fi
    done
    touch "$d/.stamp"
  done
}
unpack_aars "$T/aar-files" "$AARS" "$T/classes"
unpack_aars "$T/aar-test-files" "$T/aar-test" "$T/test-classes"

rm -rf "$OUT/lib-res" "$GEN"
mkdir -p "$OUT/lib-res" "$GEN"

# aapt prints one warning per lookup of an id that only the framework-ext package has
noise='ResourceType W .*(is beyond type entryCount|entry count inconsistent)|nothing matches overlay file'

# --- 1. library resources --------------------------------------------------------------
res_args=()
declare -A rtxt=()   # library package -> its R.txt files (a package may span several AARs)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
for d in "$AARS"/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then
    if [ -f "$d/R.txt" ]; then rtxt[$pkg]="${rtxt[$pkg]:-} $d/R.txt"; else rtxt[$pkg]="${rtxt[$pkg]:-}"; fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/lib-res/$name"
    find "$OUT/lib-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$OUT/lib-res/$name")
  fi
done
# R classes of libraries: only their own symbols (from the AAR's R.txt, see step 3b);
# a library package without any R.txt gets aapt's full R via --extra-packages
extra=""
for pkg in "${!rtxt[@]}"; do
  [ -z "${rtxt[$pkg]// /}" ] && extra="$extra:$pkg"
done
extra=${extra#:}

# --- 2. framework extension -------------------------------------------------------------
fw_args=()
if [ -d "$MAIN/aapt/framework-ext" ]; then
  aapt package -f -x -M "$MAIN/aapt/framework-ext/AndroidManifest.xml" \
    -S "$MAIN/aapt/framework-ext/res" -I "$FRAMEWORK" -F "$OUT/framework-ext.apk"
  fw_args+=(-I "$OUT/framework-ext.apk")
fi

# --- 3. app + libraries -----------------------------------------------------------------
app_args=(-S "$MAIN/res")
[ -d "$MAIN/assets" ] && app_args+=(-A "$MAIN/assets")
set +e
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${app_args[@]}" "${res_args[@]}" \
  "${fw_args[@]}" -I "$FRAMEWORK" \
  ${extra:+--extra-packages "$extra"} -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2>&1 | { grep -Ev "$noise" || true; }
rc=${PIPESTATUS[0]}
set -e
[ "$rc" -eq 0 ] || { echo "build-res.sh: aapt failed ($rc)" >&2; exit "$rc"; }

# --- 3b. library R classes: the AAR's own R.txt symbols with the app's final values -----
for pkg in "${!rtxt[@]}"; do
  [ -n "${rtxt[$pkg]// /}" ] || continue
  dir="$GEN/${pkg//.//}"; mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASE/gen-lib-r.awk" "$OUT/R.txt" ${rtxt[$pkg]} > "$dir/R.java"
done

# --- 4. Robolectric build-system config -------------------------------------------------
cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cp "$MAIN/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
EOF
echo "build-res.sh: $(find "$GEN" -name R.java | wc -l) R classes, $(( ${#res_args[@]} / 2 )) library res dirs, $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
