#!/usr/bin/env bash
# Unpacks each AAR that the build copied to target/aar: the classes of its classes.jar go to
# target/classes, which puts them on the compile and test class paths. Then compiles the app's
# resources and those of every AAR with Debian's aapt: writes R.java for com.tools.screenshot and for
# each library package (target/generated-sources/r), and the resource package that Robolectric reads
# (target/resources.ap_). Argument: framework-res.apk.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
target=$root/target
res=$target/aar-res
out=$target/generated-sources/r
rm -rf "$res" "$out"
mkdir -p "$res" "$out"

mkdir -p "$target/classes"
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  [ "$dir/.unpacked" -nt "$aar" ] && continue
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
  touch "$dir/.unpacked"
done

sources=()
packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$res/$name"
  # aapt 10 does not know three aapt2-era forms: rewrite them.
  find "$res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  find "$res/$name" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  sources+=(-S "$res/$name")
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${sources[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$out" -F "$target/resources.ap_"
