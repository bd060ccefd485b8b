/*
 * Creates the single shared ConstructorToken once, when the class initializes.
 */
package com.mivorio.dev314697.app310575;

final class TokenHolder {
    public static final ConstructorToken token;

    static {
        token = new ConstructorToken((byte) 0);
    }
}
