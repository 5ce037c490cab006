#!/usr/bin/env bash
# Types each job into the start, as a user does, and checks the last frame.
passed=0 failed=0
job() {
    out=$(printf "$2" | ./start.sh 2>&1)
    if [[ "$out" == *"$3" ]]; then ((passed += 1)); else ((failed += 1)); printf 'FAILED: %s\n%s\n' "$1" "$out"; fi
}
job 'The mod loads' 'oops\n' "\
Contour mod loaded!
contour:keys: key.contour.toggle = P
Can't use that line"
job 'P toggles once a press; off, nothing glows' \
    'player P 2 0 0\nkey Q\nkey P\nkey PP\nmods\nclick Color\nclick Done\nesc\nkey P\n' "\
outline FFFF3232
  you dark FFFFFF
  P dark FFFFFF
outline FF32FF32
  you dark 32FF32
  P glowing 32FF32"
job 'Players and stands in sight glow' \
    'block -2 0 -1\nblock -2 0 0\nblock -2 1 -1\nblock -2 1 0\nplayer H -4 0 0\nstand S 0 0 4\nmob M 0 0 -4\nplayer P 4 0 0\n' "\
  you dark FF3232
  H dark FF3232
  S glowing FF3232
  M dark FFFFFF
  P glowing FF3232"
job 'Settings switch outlines on, set colours' \
    'player P 2 0 0\nkey P\nmods\nclick Outline\nclick Color\nclick Blue 0\nclick Done\nesc\n' "\
outline FF32FF00
  you dark 32FF00
  P glowing 32FF00"
job 'Sliders follow the preset; White wraps to Red' \
    'mods\nclick Green 1\nclick Blue 1\nclick Done\nmods\nclick Color\n' "\
Red: 255
  Green: 50
  Blue: 50
  Outline: ON
  Color: Red
  Done"
echo "$passed passed, $failed failed"
((failed == 0))
