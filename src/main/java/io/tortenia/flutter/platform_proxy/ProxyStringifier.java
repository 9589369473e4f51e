/*
 * An empty public class with no fields or methods.
 */
package io.tortenia.flutter.platform_proxy;

public class ProxyStringifier {
}
