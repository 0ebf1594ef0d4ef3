#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes (and libs/*.jar) go into
# target/classes, which the app module compiles and tests against; its res/ and manifest stay in
# target/aars/<group.artifact>/ for app/link-resources.sh.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "aars/$name"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "aars/$name" 2>/dev/null || true
  for jar in "aars/$name"/classes.jar "aars/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d classes || [ $? -eq 11 ]; fi
  done
done
# androidx.core's values name android:lStar (API 31), which the API 29 framework that aapt2 links
# against lacks: the attribute is dropped from its styleable.
find aars -path '*/res/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"/d' {} +
