/*
 * Application-wide holder for the current quiz step and the asset XML name, which activities
 * share.
 */
package com.garberia.hq;

import android.app.Application;

public class Config extends Application {
	private int step;
	private String xmlName;
	public int getStep() {
		return step;
	}
	public void setStep(int step) {
		this.step = step;
	}
	public String getXmlName() {
		return xmlName;
	}
	public void setXmlName(String xmlName) {
		this.xmlName = xmlName;
	}
}
