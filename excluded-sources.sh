#!/usr/bin/env bash
# Rewrites excluded-sources.txt as the largest set of files under src/main/java that compiles:
# starting from every file, it compiles (Kotlin, then javac, as the build does) and leaves out each
# file with an error, round after round, until what is left compiles. Run from the root after
# `mvn generate-sources` (it needs target/aar and the R classes). Takes about ten minutes.
set -euo pipefail
cd "$(dirname "$0")"
W=target/excluded; rm -rf $W; mkdir -p $W; M=~/.m2/repository
mvn -B -q dependency:build-classpath -Dmdep.outputFile=$W/cp -Dmdep.includeScope=compile
mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.1.0
mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-parcelize-compiler:2.1.0
KC=$(for a in kotlin/kotlin-compiler-embeddable/2.1.0 kotlin/kotlin-stdlib/2.1.0 kotlin/kotlin-script-runtime/2.1.0 kotlin/kotlin-reflect/1.6.10 \
  kotlin/kotlin-daemon-embeddable/2.1.0 intellij/deps/trove4j/1.0.20200330 kotlinx/kotlinx-coroutines-core-jvm/1.6.4 annotations/13.0; do
  ls $M/org/jetbrains/$a/*.jar | grep -v sources; done | tr '\n' ':')
mkdir -p $W/aar; for j in target/aar/*/classes.jar target/aar/*/libs/*.jar; do unzip -qqo "$j" -d $W/aar -x 'META-INF/*' 2>/dev/null || true; unzip -qqo "$j" 'META-INF/*.kotlin_module' -d $W/aar 2>/dev/null || true; done
CP=$(tr ':' '\n' < $W/cp | grep -v '\.aar$' | tr '\n' ':')$W/aar
(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's#^\./##' | sort) > $W/all; : > $W/ex
while :; do
  grep -vxFf $W/ex $W/all | sed 's#^#src/main/java/#' > $W/inc || true
  { grep '\.java$' $W/inc || true; find target/generated-sources/r stubs/sdk -name '*.java' 2>/dev/null; } > $W/java
  rm -rf $W/k $W/j; mkdir -p $W/k $W/j
  java -Xmx12g -Xss8m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -Xplugin=$HOME/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.1.0/kotlin-parcelize-compiler-2.1.0.jar -no-stdlib -no-reflect -nowarn -jvm-target 17 \
    -cp "$CP" -d $W/k -module-name oimapas $(grep '\.kt$' $W/inc || true) $(find stubs/sdk -name '*.kt' 2>/dev/null) $(cat $W/java) > $W/log 2>&1 || true
  bad=$(grep -oE '^src/main/java/[^:]+\.kt:[0-9]+:[0-9]+: error' $W/log | cut -d: -f1 | sort -u || true)
  if [ -z "$bad" ]; then
    javac -J-Xmx8g -J-Xss8m --release 17 --enable-preview -proc:none -XDshould-stop.ifError=FLOW -Xmaxerrs 200000 -nowarn \
      -encoding UTF-8 -implicit:none -cp "$W/k:$CP" -d $W/j @$W/java > $W/log 2>&1 || true
    bad=$(grep -oE '^src/main/java/[^:]+\.java:[0-9]+: error' $W/log | cut -d: -f1 | sort -u || true)
  fi
  [ -z "$bad" ] && break
  echo "$bad" | sed 's#^src/main/java/##' >> $W/ex; sort -u -o $W/ex $W/ex; echo "left out: $(wc -l < $W/ex)"
done
{ sed -n '1,2p' excluded-sources.txt; cat $W/ex; } > $W/new && mv $W/new excluded-sources.txt
echo "excluded: $(wc -l < $W/ex), compiled: $(wc -l < $W/inc)"
