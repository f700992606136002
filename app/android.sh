#!/bin/bash
# Does the Android build steps that Maven lacks: unpacks the AARs that Maven copied to target/aar
# (their classes into target/classes), packages the app's and the AARs' resources with Debian's
# aapt, compiles the R classes, and points Robolectric at the packaged resources.
set -e
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/r $t/test-classes/com/android/tools
res="-S src/main/res" pkgs=""
for aar in $t/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")" classes.jar res AndroidManifest.xml)
  [ ! -f "$dir/classes.jar" ] || (cd $t/classes && jar xf "../../$dir/classes.jar")
  if [ -d "$dir/res" ]; then
    # Debian's aapt is Android 10's: it knows neither API 31's framework names nor the <id> element.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar\|android:clipToOutline\|@android:[a-z]*\/system_/d' {} +
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
  -J $t/r -F $t/resources.ap_
javac -nowarn -d $t/classes $(find $t/r -name R.java)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.calrivik.calculator
EOF
