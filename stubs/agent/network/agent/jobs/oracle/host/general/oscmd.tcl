# Stand-in for the agent's job library task oracle/host/general/oscmd (the agent of
# this machine is played by the vdg library, stubs/src/main/c/vdg.c): runs the OS command with its
# parameters ($argv: {command} {parameters}); the command's output (and error output) is the
# task's output, and a command that fails fails the task.
eval exec [list [lindex $argv 0]] [lindex $argv 1] 2>@1
