set -e
B=build
rm -rf $B; mkdir -p $B/a $B/g
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -cachepath $B/cp
CP=$B/c:src/test/resources
for f in $(tr : ' ' <$B/cp); do
  [[ $f == *compiler-plugin* ]] && X="$X -Xplugin=$f"
  if [[ $f == *.aar ]]; then
    d=$B/a/$((++n))
    unzip -q $f classes.jar 'res/*' AndroidManifest.xml -d $d || :
    [ -d $d/res ] && S="$S -S $d/res" && P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
    f=$d/classes.jar
  fi
  CP=$CP:$f
done
sed -i 's/<id name=/<item type="id" name=/;/android:lStar/d' $(find $B/a -name '*.xml')
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -J $B/g -F $B/r.apk --extra-packages ${P#:} $S
javac -d $B/c $(find $B/g -name R.java)
java -cp $CP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -cp $CP -d $B/c $X src/main/java src/test/java
java -Drobolectric.usePreinstrumentedJars=false -cp $CP org.junit.runner.JUnitCore top.beltanor.notdeveloper.ui.activities.MainActivityTest
