#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that it copied to target/aars, puts their
# classes in target/classes (the project's own classes of the same names are compiled over them),
# and has Debian's aapt make R for the app and each AAR with resources, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p aar classes generated-sources/r
res=()
packages=()
for aar in aars/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -quo "$dir/classes.jar" -d classes
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
