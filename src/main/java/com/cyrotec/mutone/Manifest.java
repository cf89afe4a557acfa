/*
 * Exposes the app's custom push-message permission name as a constant string.
 */
package com.cyrotec.mutone;

/**
 * 用于指定应用的权限（与AndroidManifest.xml权限配置保持一致）
 */

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.cyrotec.mutone.permission.JPUSH_MESSAGE";
	}
}
