# Unpacks the AARs' classes, has Debian's aapt make R and the resource apk, then runs mvn test.
set -e
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DincludeTypes=aar
mkdir -p target/aar target/gen
cd target
for aar in dependency/*.aar; do unzip -qo $aar -d aar/$(basename $aar .aar); done
for jar in aar/*/classes.jar; do unzip -qo $jar -d classes; done
rm -rf aar/utilcodex*/res  # aapt rejects it, and its R is unused
sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' aar/*/res/*/*.xml
S= P=
for res in aar/*/res; do S="$S -S $res" P="$P:$(grep -o 'package="[^"]*' $res/../AndroidManifest.xml | cut -d'"' -f2)"; done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
javac -nowarn -d classes $(find gen -name R.java)
cd ..
mvn -B test "$@"
