#!/bin/sh
# Builds the app with Capacitor (npm) and its libraries (ivy), then runs the test under Robolectric.
set -e
B=build C=node_modules/@capacitor/android/capacitor/src/main
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve "$B/lib/[artifact]-[revision].[ext]"
mkdir -p $B/gen $B/assets $B/classes/com/android/tools
CP=$(echo $B/lib/*.jar | tr ' ' :) R="" P=""
for a in $B/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  CP=$CP:$d/classes.jar
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $d/res ] && R="$R -S $d/res"
done
sed -i 's/<id /<item type="id" /' $B/lib/*/res/values/values.xml
cp -r $C/assets/. src/main/assets/. $B/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $R -A $B/assets \
  -I $B/lib/android-all-*.jar -J $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F $B/app.apk
echo android_resource_apk=$PWD/$B/app.apk > $B/classes/com/android/tools/test_config.properties
javac -d $B/classes -cp $CP $(find src/*/java $C/java $B/gen -name '*.java')
java -cp $B/classes:$CP org.junit.runner.JUnitCore com.melmeto.app.MainActivityTest
