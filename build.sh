#!/usr/bin/env bash
# Builds the mod: ./build.sh LIBRARIES, where LIBRARIES is the libraries folder of a Minecraft Forge 1.20.1 installation.
# Compiles src/main/java for Java 17 against every jar there, Forge's ahead of Minecraft's, and leaves the mod's jar in target/.
set -euo pipefail
libraries=${1:?usage: ./build.sh LIBRARIES}
classpath=$( (find "$libraries" -name '*.jar' -path '*/net/minecraftforge/*'; find "$libraries" -name '*.jar' ! -path '*/net/minecraftforge/*') | tr '\n' ':')
rm -rf target
mkdir -p target/classes
javac --release 17 -nowarn -d target/classes -cp "$classpath" $(find src/main/java -name '*.java')
cp -r src/main/resources/. target/classes/
jar cf target/terminaleightyonemod-1.0.0.jar -C target/classes .
