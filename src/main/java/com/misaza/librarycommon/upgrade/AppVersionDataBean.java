/*
 * Plain holder for the version-check answer, filled through setters and read through getters;
 * VersionBean nests the details of the newest version.
 */
package com.misaza.librarycommon.upgrade;

/**
 * Answer of config/appVersion: whether an update is needed, and the newest version.
 */
public class AppVersionDataBean {

	private boolean needUpdate;

	private VersionBean version;

	/**
	 * Named needUpdate rather than isNeedUpdate, so callers read it as needUpdate().
	 */
	public boolean needUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}

	public VersionBean getVersion() {
		return version;
	}

	public void setVersion(VersionBean version) {
		this.version = version;
	}

	/**
	 * The newest version: its name, whether it is forced (1), its description, the APK url and its MD5.
	 */
	public static class VersionBean {

		/**
		 * Kept as a String; nothing here compares versions.
		 */
		private String versionNum;

		/**
		 * An int rather than a boolean, so callers compare it with 1 instead of testing it.
		 */
		private int isForce;

		private String versionDesc;

		private String downloadUrl;

		/**
		 * Kept as the string the answer gives; nothing in this class checks a file against it.
		 */
		private String md5;

		public String getVersionNum() {
			return versionNum;
		}

		public void setVersionNum(String versionNum) {
			this.versionNum = versionNum;
		}

		public int getIsForce() {
			return isForce;
		}

		public void setIsForce(int isForce) {
			this.isForce = isForce;
		}

		public String getVersionDesc() {
			return versionDesc;
		}

		public void setVersionDesc(String versionDesc) {
			this.versionDesc = versionDesc;
		}

		public String getDownloadUrl() {
			return downloadUrl;
		}

		public void setDownloadUrl(String downloadUrl) {
			this.downloadUrl = downloadUrl;
		}

		public String getMd5() {
			return md5;
		}

		public void setMd5(String md5) {
			this.md5 = md5;
		}
	}
}
