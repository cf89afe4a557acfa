#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): unpacks the AARs and the apklib that Maven copied,
# puts their classes on the class path, makes R.java and the resource apk with Debian's aapt, and
# links the sources that the default build compiles (all of src/main/java but build/excluded/*.txt).
# Argument: the build directory; the linked sources go to its included-src.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
linked=$out/included-src
cd "$base"

unpack() {  # $1 = folder of copied AARs, $2 = classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$out/aars/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$j" ]; then (cd "$2" && jar xf "$j" && rm -rf META-INF); fi
    done
  done
}
unpack "$out/aar-files/main" "$out/classes"
unpack "$out/aar-files/test" "$out/test-classes"

# the pull-to-refresh apklib: its sources are compiled with the app, its res/ goes to aapt
res_dirs=()
extra=()
for apklib in "$out"/aar-files/main/*.apklib; do
  [ -e "$apklib" ] || continue
  dir="$out/apklib/$(basename "$apklib" .apklib)"
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$apklib")
  rm -rf "$out/apklib-src"; mkdir -p "$out/apklib-src"
  cp -r "$dir"/src/* "$out/apklib-src/"
  # PullToRefreshWebView uses android.util.FloatMath, gone since API 23; nothing here uses it
  find "$out/apklib-src" -name 'PullToRefreshWebView*.java' -delete
  res_dirs+=(-S "$dir/res")
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

for dir in "$out"/aars/*/; do
  [ -d "$dir/res" ] || continue
  res_dirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

mkdir -p "$out/generated-sources/r"
extra_joined=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_dirs[@]}" \
  -A src/main/assets \
  --extra-packages "$extra_joined" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

# the default build's sources: every file of src/main/java except those named in build/excluded/*.txt
# (a line is a path under src/main/java, or a folder ending in /)
rm -rf "$linked"; mkdir -p "$linked"
cat build/excluded/*.txt 2>/dev/null | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' > "$out/excluded.txt" || true
(cd src/main/java && find . -name '*.java' | sed 's|^\./||') | sort > "$out/all-sources.txt"
python3 - "$out/all-sources.txt" "$out/excluded.txt" "$base/src/main/java" "$linked" <<'PY'
import os, sys
sources, excluded, root, linked = sys.argv[1:5]
ex = [l.strip() for l in open(excluded) if l.strip()]
files = set(ex_f for ex_f in ex if not ex_f.endswith('/'))
dirs = tuple(d for d in ex if d.endswith('/'))
for path in (l.strip() for l in open(sources)):
    if path in files or path.startswith(dirs):
        continue
    target = os.path.join(linked, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    os.symlink(os.path.join(root, path), target)
PY
