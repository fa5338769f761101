package cn.sharesdk.framework;

/**
 * Stand-in for the share SDK's platform type (the SDK is not served): the app only casts a
 * share result to it.
 */
public class Platform {
}
