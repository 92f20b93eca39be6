package freemarker.core;

/**
 * Stand-in for FreeMarker's Environment (the state of one template run; FreeMarker's own classes
 * do not take the app's calls): the app's template code only hands it on.
 */
public class Environment {
}
