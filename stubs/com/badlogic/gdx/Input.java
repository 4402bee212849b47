// Stand-in for libGDX 1.9.2 Input (real name): holds the input processor.
package com.badlogic.gdx;

public class Input {
	private p processor;

	/** unidentified no-arg call (probably setCatchBackKey(true)): a no-op here */
	public void e() {
	}

	public void setInputProcessor(p processor) {
		this.processor = processor;
	}

	public p getInputProcessor() {
		return processor;
	}
}
