package app.util;

/** One running app: its package, how many of its processes run, and the pid of one of them. */
public class RunningApp {
    public String packageName;
    public int count = 1;
    public int pid;
}
