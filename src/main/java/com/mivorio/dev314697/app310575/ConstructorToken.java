package com.mivorio.dev314697.app310575;

/**
 * Only code in this package can create instances, through the byte constructor, which ignores its
 * argument.
 */
public final class ConstructorToken {
	private ConstructorToken() {
	}

	ConstructorToken(final byte b) {
		this();
	}
}
