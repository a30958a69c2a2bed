#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aars (and target/test-aars), puts their
# classes where javac, kotlinc and the tests see them, and runs Debian's aapt over the app's and the
# libraries' resources: R.java for every package, and the resource apk that Robolectric reads.
set -euo pipefail
base=$1
t=$base/target
rm -rf "$t/aar" "$t/gen-r" && mkdir -p "$t/aar" "$t/gen-r" "$t/classes" "$t/test-libs"
resdirs=() packages=()
unpack() { # aar, where its classes go
  local name dir
  name=$(basename "$1" .aar); dir=$t/aar/$name
  mkdir -p "$dir" && (cd "$dir" && unzip -q -o "$1")
  [ -f "$dir/classes.jar" ] && (cd "$2" && unzip -q -o "$dir/classes.jar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads these libraries' resources only after three rewrites.
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$dir/res")
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
}
for aar in "$t"/aars/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/test-aars/*.aar; do (cd "$t/test-libs" && unzip -q -o -j "$aar" classes.jar && unzip -q -o classes.jar && rm classes.jar); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/gen-r" -F "$t/app.ap_" --extra-packages "$extra"
