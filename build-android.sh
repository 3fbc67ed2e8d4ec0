#!/bin/bash
# Called by pom.xml: unpacks the AARs that Maven copied to target/aar (app) and target/aar-test
# (tests), puts their classes on the class path, makes R and the resource package with Debian's
# aapt, and tells Robolectric where they are.
set -e
shopt -s nullglob
cd target
rm -rf aars
mkdir -p aars classes test-classes/com/android/tools generated-sources/aapt
res=() packages=()
for aar in aar/*.aar aar-test/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=classes
  [[ $aar == aar-test/* ]] && out=test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
  done
  if [ $out = classes ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ]; then
      # aapt v1 knows no <id name="..."/> shorthand.
      sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$dir/res")
    fi
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/aapt \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
root=$(cd .. && pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$root/src/main/AndroidManifest.xml" "$root/target/resources.ap_" spv.media.screenmirroring \
  > test-classes/com/android/tools/test_config.properties
