// Stand-in for Facebook SDK's FacebookCallback (obfuscated name g); no method is called on it.
package com.facebook;

public interface g<T> {
}
