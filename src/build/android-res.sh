#!/usr/bin/env bash
# The Android step of the build: puts the AARs' classes on the class paths, links all resources with
# Debian's aapt2 into target/android/resources.apk, generates R, and points Robolectric at the apk.
set -euo pipefail
base=$1 target=$2
fw=/usr/share/android-framework-res/framework-res.apk
keep_r=" androidx.cardview "          # packages whose R is checked in
out=$target/android flat=$target/android/flat gen=$target/generated-sources/r
rm -rf "$out" "$gen" && mkdir -p "$flat" "$gen" "$target/classes" "$target/test-classes"

unpack() { # $1 = folder of .aar files, $2 = classes folder
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    d=$target/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qq -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$target/aar-files" "$target/classes"
unpack "$target/aar-test-files" "$target/test-classes"

res_args=() assets=() pkgs=()
for d in "$target"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  name=$(basename "$d") has_res=
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    has_res=1
    aapt2 compile --dir "$d/res" -o "$flat/$name.zip"
    res_args+=(-R "$flat/$name.zip")
  fi
  [ -n "$has_res" ] || [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ "$keep_r" == *" $pkg "* ]] || pkgs+=("$pkg")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
res_args+=(-R "$flat/app.zip")
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets" "${assets[@]}")

aapt2 link -o "$out/resources.apk" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --output-text-symbols "$out/R.txt" --java "$gen" \
  --stable-ids "$base/src/main/aapt/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${assets[@]}" "${res_args[@]}"

# aapt2 silently ignores a pin whose name it doesn't know: check each one landed.
while IFS= read -r line; do
  name=${line%% =*} id=${line##*= }
  type=${name#*:}; type=${type%%/*}; res=${name#*/}; res=${res//./_}
  got=$(awk -v t="$type" -v n="$res" '$2==t && $3==n {print $4}' "$out/R.txt")
  [ "$got" == "$id" ] || { echo "android-res: pinned $name = $id but the table has ${got:-nothing}" >&2; exit 1; }
done < "$base/src/main/aapt/stable-ids.txt"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=meldazo.ltur.com.ltur
EOF
