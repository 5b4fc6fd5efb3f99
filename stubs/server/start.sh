#!/usr/bin/env bash
# Starts the backend replacement (Server.java) on https://127.0.0.1:443 in the background, with a
# certificate made here for the app's fixed host names, and writes the two settings the app's JVM
# takes (see README): target/server/hosts (for jdk.net.hosts.file) and target/server/truststore.p12.
# `start.sh stop` stops it. BACKEND_ADDR (default 127.0.0.1) is the loopback address it binds and
# the hosts file names, so that two checkouts can each run one.
set -euo pipefail
cd "$(dirname "$0")/../.."
dir=target/server
pidfile=$dir/server.pid
if [ "${1:-}" = stop ]; then
    [ -f $pidfile ] && kill "$(cat $pidfile)" 2>/dev/null || true
    rm -f $pidfile
    exit 0
fi
mkdir -p $dir
addr=${BACKEND_ADDR:-127.0.0.1}
hosts="api.service.example club.service.example api.matchapp.example api.club-app.example courtbooking.example club.courtbooking.example clubcourts.example courts-app.example media.clubapp.example media.courtapp.example"
if [ ! -f $dir/server.p12 ] || [ "$(cat $dir/cert-hosts 2>/dev/null)" != "$hosts" ]; then
    rm -f $dir/server.p12 $dir/server.cer $dir/truststore.p12
    san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend-replacement \
        -ext "SAN=${san}ip:127.0.0.1" -keystore $dir/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null
    keytool -exportcert -alias server -keystore $dir/server.p12 -storepass changeit -file $dir/server.cer >/dev/null
    keytool -importcert -noprompt -alias server -file $dir/server.cer -keystore $dir/truststore.p12 \
        -storetype PKCS12 -storepass changeit >/dev/null
    echo "$hosts" > $dir/cert-hosts
fi
{ echo "127.0.0.1 localhost"; for h in $hosts; do echo "$addr $h"; done; } > $dir/hosts
gson=$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar
[ -f "$gson" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.9 >/dev/null
"$0" stop
rm -rf $dir/classes
javac -nowarn -cp "$gson" -d $dir/classes stubs/server/*.java
java -cp "$gson:$dir/classes" Server 443 $dir/server.p12 changeit stubs/server/seed.json "$addr" > $dir/server.log 2>&1 &
echo $! > $pidfile
for _ in $(seq 1 100); do
    grep -q listening $dir/server.log 2>/dev/null && exit 0
    kill -0 "$(cat $pidfile)" 2>/dev/null || break
    sleep 0.2
done
cat $dir/server.log >&2
exit 1
