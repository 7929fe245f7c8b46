#!/bin/bash
mvn -q org.eclipse.jetty:jetty-maven-plugin:10.0.24:run & pid=$!
until curl -s localhost:8080 >/dev/null; do kill -0 $pid || exit 1; sleep 1; done
p=0 f=0
t() { [ "$(curl -s -w ' %{http_code}' localhost:8080$1)" = "$2" ] && ((++p)) || { ((++f)); echo FAIL $1; }; }
t /info '{url=localhost} 200'
t /clear 'success 200'
t /clearall 'success 200'
t /x 'failed 400'
kill $pid; wait
echo; echo "$p passed, $f failed"
[ $f = 0 ]
