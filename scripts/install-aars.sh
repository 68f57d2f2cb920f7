#!/usr/bin/env bash
# Maven puts no AAR on a class path: for each AndroidX AAR the app needs, fetch it and install its
# classes.jar as the jar of the same coordinates in the local Maven repository.
set -euo pipefail
repo=$(mvn -q -B help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null \
  | sed 's/\x1b\[[0-9;]*m//g')
[ -d "$repo" ] || repo="$HOME/.m2/repository"
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
for coords in \
  androidx.room:room-runtime-android:2.8.4 \
  androidx.sqlite:sqlite-android:2.6.2 \
  androidx.sqlite:sqlite-framework-android:2.6.2 \
  androidx.arch.core:core-runtime:2.2.0 \
  androidx.test:monitor:1.8.0 \
  androidx.lifecycle:lifecycle-viewmodel-android:2.9.4 \
  androidx.lifecycle:lifecycle-viewmodel-savedstate-android:2.9.4 \
  androidx.savedstate:savedstate-android:1.3.1 \
  ; do
  IFS=: read -r group artifact version <<<"$coords"
  jar="$repo/${group//.//}/$artifact/$version/$artifact-$version.jar"
  [ -f "$jar" ] && continue
  mvn -q -B dependency:copy -Dartifact="$coords:aar" -DoutputDirectory="$work" -Dmdep.stripVersion=false
  unzip -q -o -d "$work/$artifact" "$work/$artifact-$version.aar" classes.jar
  mvn -q -B install:install-file -Dfile="$work/$artifact/classes.jar" -DgroupId="$group" \
    -DartifactId="$artifact" -Dversion="$version" -Dpackaging=jar -DgeneratePom=true
done
