/*
 * Carries the NETCONF connection settings for one device: identity (devID, devIP, devName),
 * timeouts, port, and credentials for the authentication mode. toMap exports a subset under
 * capitalized keys. toString prints a subset without any credential. Equality and hashing depend
 * on devID alone.
 */
package com.huawei.vmf.adapter.fservice.netconf.para.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NetConfPara {
	 /**
	  * Three integer auth-mode codes (USERAUTH 1, PRIVATE_KEY_AUTH 2, ALLAUTH 3) sit among String
	  * constants that spell the field names; for example, ID_FEILD is "devID".
	  */
	 public static final int ALLAUTH =3;
	    public static final String ID_FEILD = "devID";
	    public static final String IP_FEILD = "devIP";
	    public static final int PRIVATE_KEY_AUTH =2;
	    public static final int USERAUTH = 1;
	    public static final String USER_NAME = "userName";
	    public static final String PASSWORD = "password";
	    public static final String PORT = "port";
	    public static final String PRIVATE_KEY = "privateKey";
	    public static final String PASSWORD_PHRASE = "passwordPhrase";
	    public static final String AUTH_MODE = "authMode";
	    public static final String LOGIN_TIMEOUT = "loginTimeout";
	    public static final String RESPONSE_TIMEOUT = "responseTimeout";
	    
	    /**
	     * Every field is boxed or a String, so a new instance has all values null until they are
	     * set.
	     */
	    private Integer authMode;
	    private Integer devID;
	    private String devIP;
	    private Integer loginTimeout;
	    private Integer responseTimeout;
	    private Integer port;
		private String userName;
	    private String password;
	    private String privateKey;
	    private String passwordPhrase;
	    private String devName;
		public Integer getAuthMode() {
			return this.authMode;
		}
		public Integer getDevID() {
			return this.devID;
		}
		public String getDevIP() {
			return this.devIP;

		}
		public Integer getLoginTimeout() {
			return this.loginTimeout;

		}
		public String getPassword() {
		return	this.password;
		}
		public String getPasswordPhrase() {
			return this.passwordPhrase;
		}
		public Integer getPort() {
			return this.port;
		}
		public String getPrivateKey() {
			return this.privateKey;
		}
		public Integer getResponseTimeout() {
			return this.responseTimeout;
		}
		
		public String getUserName() {
			return this.userName;

		}
		public void setAuthMode(Integer authMode) {
		  this.authMode = authMode;
		}
		public void setDevID(Integer devID) {
			
			this.devID = devID;
		}
		public void setDevIP(String devIP) {
			this.devIP = devIP;
		}
		public String getDevName() {
			return this.devName;
		}

		public void setDevName(String devName) {
			this.devName = devName;
		}
		public void setLoginTimeout(Integer loginTimeout) {
			this.loginTimeout = loginTimeout;
		}
		public void setPassword(String password) {
			this.password = password;
		}
		public void setPasswordPhrase(String passwordPhrase) {
			this.passwordPhrase = passwordPhrase;
		}
		public void setPort(Integer port) {
			this.port = port;
		}
		public void setPrivateKey(String privateKey) {
			this.privateKey = privateKey;
		}
		public void setResponseTimeout(Integer responseTimeout) {
			this.responseTimeout = responseTimeout;
		}
		public void setUserName(String userName) {
			this.userName = userName;
		}
		/**
		 * Builds a new HashMap with six entries on each call. Its keys differ from the field-name
		 * constants, for example "UserName" rather than "userName". Port and AuthMode go through
		 * string concatenation, so a null value becomes the text "null". The String fields are
		 * stored as they are and can map to null. devID, devIP, devName and the timeouts are not
		 * included.
		 */
		public Map<String, String> toMap() {
			Map<String,String> map = new HashMap<String,String>();
			map.put("UserName",this.userName);
			map.put("Port", this.port+"");
			map.put("AuthMode", this.authMode+"");
			map.put("Password", this.password);
			map.put("PrivateKey", this.privateKey);
			map.put("PasswordPhrase", this.passwordPhrase);
			return map;
		}
		@Override
		public String toString() {
			// Only identity, timeouts, port and userName are printed; password, privateKey,
			// passwordPhrase and devName are left out.
			return "NetConfPara [authMode=" + authMode + ", devID=" + devID + ", devIP=" + devIP + ", loginTimeout="
					+ loginTimeout + ", port=" + port + ", responseTimeout=" + responseTimeout + ", userName=" + userName
					+ "]";
		}
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// devID is the only input. With devID 7 the result is 31 * 1 + 7 = 38, and a null
			// devID gives 31.
			result = prime * result + ((devID == null) ? 0 : devID.hashCode());
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			NetConfPara other = (NetConfPara) obj;
			// Two instances with the same devID are equal whatever their other fields hold, and
			// two with a null devID are equal too.
			return Objects.equals(devID, other.devID);
		}
	    
}
