#!/bin/sh -e
# Builds Capacitor from node_modules, links resources with aapt, then tests with Maven.
npm ci
mvn -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main r="-S src/main/res -S $c/res"
for a in $d/*.aar; do
    unzip -qo $a -d ${a%.aar}
    unzip -qo ${a%.aar}/classes.jar -d target/classes
    [ -d ${a%.aar}/res ] && r="$r -S ${a%.aar}/res"
done
sed -i 's/<id /<item type="id" /' $d/*/res/values/values.xml
mkdir -p target/r target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -I $d/android-all-*.jar -M src/main/AndroidManifest.xml $r -A src/main/assets -A $c/assets \
    -F target/app.apk -J target/r --custom-package com.getcapacitor.android \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/classes:$d/*" $(find target/r $c/java -name '*.java')
echo android_resource_apk=$PWD/target/app.apk > target/classes/com/android/tools/test_config.properties
mvn -ntp test
