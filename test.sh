#!/bin/sh
# Builds, then runs each job.
export LC_ALL=C.UTF-8
mvn -q -f stubs install && mvn -q clean package || exit 1
enabled='§b[MOTD] §aEnabled' disabled='§b[MOTD] §cDisabled' passed=0 failed=0
check() {
    out=$(mvn -q exec:java | sed "s/$(printf '\033')\[0m//g")
    if [ "$out" = "$1" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "failed: $out"; fi
}
rm -rf plugins
check "$enabled
MOTD: §6Welcome!
$disabled"
sed -i 's/CurrentMOTD: 0/CurrentMOTD: 1/' plugins/MOTD/config.yml
check "$enabled
MOTD: §aHave fun!
$disabled"
echo 'CurrentMOTD: 7' > plugins/MOTD/config.yml
check "$enabled
§b[MOTD] §cNo such MOTD
MOTD: 
$disabled"
echo "$passed passed, $failed failed"
[ $failed = 0 ]
