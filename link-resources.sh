#!/bin/sh
# Unpacks the AARs listed in target/aars.txt and links their and the app's resources with aapt.
set -e
T=target A=target/aar S="-S src/main/res" P=
rm -rf $A && mkdir -p $A $T/classes $T/r $T/test-classes/com/android/tools
for f in $(tr ':' ' ' < $T/aars.txt); do
  d=$A/$(basename $f .aar)
  unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
  [ ! -d $d/res ] || { find $d/res -path '*values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +; S="$S -S $d/res"; }
  [ ! -s $d/R.txt ] || P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $S --extra-packages ${P#:} -J $T/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.veltaza.modamongimposter229\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
