# Unpacks the AAR dependencies' classes and compiles their R classes from R.txt.
set -e
cd target
for a in dependency/*.aar; do
  d=x/$(basename $a); mkdir -p $d classes
  (cd $d && jar xf ../../$a classes.jar R.txt AndroidManifest.xml)
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
  [ -s $d/R.txt ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  f=r/$(echo $p | tr . /)/R.java; mkdir -p ${f%/*}
  sort -sk2,2 $d/R.txt | awk -v p=$p 'BEGIN{print "package "p";public final class R{"}
    $2!=t{if(t)print "}";t=$2;print "public static final class "t"{"}
    {a=$1;n=$3;$1=$2=$3="";print "public static "a" "n"="$0";"}END{print "}}"}' > $f
done
javac -d classes $(find r -name R.java)
