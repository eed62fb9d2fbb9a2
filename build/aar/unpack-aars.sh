#!/usr/bin/env bash
# Unpacks each AAR in $1/aar-files into $1/aar/<name>/ (res, assets, manifest, R.txt for aapt) and merges
# its classes (classes.jar and libs/*.jar) into $1/classes, the module's jar. androidx.test:monitor is
# kept apart: only the tests need it.
set -euo pipefail
cd "$1"
mkdir -p aar classes
for f in aar-files/*.aar; do
  dir=aar/$(basename "$f" .aar)
  if [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -q -o "$f" -d "$dir"
    # Debian's aapt reads ids only in the older form <item type="id" .../>
    if [ -d "$dir/res/values" ]; then sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/*.xml; fi
  fi
  if [ "$dir" != aar/monitor ]; then
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit status 1 is unzip's warning (an empty jar)
      if [ -f "$j" ]; then unzip -qq -o "$j" -d classes || [ $? -eq 1 ]; fi
    done
  fi
done
