#!/usr/bin/env bash
# Build step run by Maven (exec plugin): unpacks the AARs that copy-dependencies left in target/aar,
# puts their classes on the class paths (main into target/classes, test-only into target/test-classes),
# and runs Debian's aapt once over the app's resources and every AAR's, making R and target/resources.ap_.
set -euo pipefail
target=$1 fwres=$2
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar/x stage=$target/aar/res gen=$target/generated-sources/r
mkdir -p "$x" "$target/classes" "$target/test-classes" "$gen"

unpack() { # $1 aar, $2 classes dir
  local d=$x/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
for a in "$target"/aar/main/*.aar; do unpack "$a" "$target/classes"; done
for a in "$target"/aar/test/*.aar; do [ -f "$a" ] && unpack "$a" "$target/test-classes"; done

# Stage copies of every res folder with aapt v1's quirks rewritten.
rm -rf "$stage" && mkdir -p "$stage"
cp -r "$base/src/main/res" "$stage/app"
if [ -d "$stage/app/navigation" ]; then
  mkdir -p "$stage/app/xml" && mv "$stage/app/navigation"/*.xml "$stage/app/xml/" && rmdir "$stage/app/navigation"
fi
args=(-S "$stage/app") pkgs=()
for a in "$target"/aar/main/*.aar; do
  d=$x/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$stage/$(basename "$d")"
  args+=(-S "$stage/$(basename "$d")")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
find "$stage" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#@navigation/#@xml/#g' \
  -e 's#<id name=("[^"]*")[^>]*/>#<item type="id" name=\1/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$stage" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 sed -i -e 's#"@id/#"@+id/#g'

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fwres" "${args[@]}" \
  -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/resources.ap_"

# The app's R gets a navigation class pointing at the graphs staged as xml resources.
r=$gen/com/obdelin/obdelin/R.java
navs=$(ls "$base/src/main/res/navigation" 2>/dev/null | sed 's/\.xml$//' || true)
if [ -n "$navs" ]; then
  body=""
  for n in $navs; do
    v=$(sed -n "/class xml {/,/}/ s/.*int $n=\(0x[0-9a-f]*\);.*/\1/p" "$r")
    body+="        public static final int $n=$v;"$'\n'
  done
  python3 - "$r" "$body" <<'PY'
import sys
path, body = sys.argv[1], sys.argv[2]
src = open(path).read().rstrip()
assert src.endswith("}")
open(path, "w").write(src[:-1] + "    public static final class navigation {\n" + body + "    }\n}\n")
PY
fi
