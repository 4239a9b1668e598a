package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectFactory;
import com.hp.lft.sdk.internal.TestObjectInfoParser;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.sap.gui.SAPGUISender;
import com.hp.lft.sdk.internal.sap.gui.SapGuiTestObjectFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the static entry point. Every public method delegates to one shared
 * GuiSessionFactoryInstance, which has no fixed client and uses the default operation wrapper.
 */
public class GuiSessionFactory {
	private static GuiSessionFactoryInstance defaultSessionInstance;
	
	/**
	 * Looks the client up in the registry on every call instead of caching it.
	 */
	static CommunicationClient getCommunicationChannel(){
		return ServiceRegistry.getDefaultContainer().getCommunicationClient();
	}
	
	// Return the default SAP session factory
	private static GuiSessionFactoryInstance getDefaultSessionFactory(){
		// The instance is created on first use, not at class load. Its constructor reads the JSON
		// parser from the registry, so the default container must be ready by the first call.
		if (defaultSessionInstance == null){
			defaultSessionInstance = new GuiSessionFactoryInstance(null, null);
		}
		return defaultSessionInstance;
	}
	
	
	// SAP launch
	
	/**
	 * SAP Logon pad launch. The function opens according to description an existing SAP Logon pad. The function does not
	 * launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * serverDescription is the name of an input server in the SAP login pad.
	 * 
	 * @param serverDescription The description of the input media as it appears in the SAP login pad.
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(String serverDescription) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverDescription);
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to SAP application server address, using instance number 0, an existing SAP Logon pad. The function does not
	 * launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * 
	 * @param serverIP The SAP application server IP address.
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP) throws GeneralLeanFtException{
		// The instance number defaults to 0.
		return getDefaultSessionFactory().launch(serverIP, 0);
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to SAP application server address, using the input instance number, an existing SAP Logon pad. The function does not
	 * launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * 
	 * @param serverIP The SAP application server IP address.
	 * @param instanceNumber The instance (system) number of the application server to which the SAP client will connect. 
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, int instanceNumber) throws GeneralLeanFtException{
		return getDefaultSessionFactory().launch(serverIP, instanceNumber);
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to description an existing SAP Logon pad, and is uses the input details to login to an 
	 * existing application server. The function does not launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * serverDescription is the name of an input server in the SAP login pad.
	 * 
	 * @param serverDescription The description of the input media as it appears in the SAP login pad.
	 * @param client The SAP client, followed by a space, and then the SAP client number
	 * @param username The name of the SAP user that will login to the application server
	 * @param password The password of the user defined by the SAP user parameters
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(String serverDescription, String client, String username, String password) throws GeneralLeanFtException {
		// The language defaults to "EN".
		return getDefaultSessionFactory().launch(serverDescription, client, username, password, "EN");
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to description an existing SAP Logon pad, and is uses the input details to login to an 
	 * existing application server. The function does not launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * serverDescription is the description of an input media in the SAP login pad.
	 * 
	 * @param serverDescription The description of the input media as it appears in the SAP login pad.
	 * @param client The SAP client, followed by a space, and then the SAP client number
	 * @param username The username of the SAP user that will login to the application server
	 * @param password The password of the user defined by the SAP user parameters
	 * @param language The ISO code language SAP users login details language 
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	@SuppressWarnings("SameParameterValue")
	public static GuiSession launch(String serverDescription, String client, String username, String password, String language) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverDescription, client, username, password, language);
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to SAP application server address, using instance number 0, an existing SAP Logon pad, and is uses the input details to login to an 
	 * existing application server. The function does not launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * 
	 * @param serverIP The SAP application server IP address.
	 * @param client The SAP client, followed by a space, and then the SAP client number
	 * @param username The name of the SAP user that will login to the application server
	 * @param password The password of the user defined by the SAP user parameters
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, String client, String username, String password) throws GeneralLeanFtException {
		// The defaults are instance number 0 and language "EN".
		return getDefaultSessionFactory().launch(serverIP, client, username, password, 0, "EN");
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to SAP application server address, using the input instance number, an existing SAP Logon pad, and is uses the input details to login to an 
	 * existing application server. The function does not launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * 
	 * @param serverIP The SAP application server IP address.
	 * @param client The SAP client, followed by a space, and then the SAP client number
	 * @param username The name of the SAP user that will login to the application server
	 * @param password The password of the user defined by the SAP user parameters
	 * @param instanceNumber The instance (system) number of the application server to which the SAP client will connect. 
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, String client, String username, String password, int instanceNumber)
	        throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverIP, client, username, password,instanceNumber, "EN");
	}
	
	/**
	 * SAP Logon pad launch. The function opens according to SAP application server address, using the input instance number, an existing SAP Logon pad, and is uses the input details to login to an 
	 * existing application server. The function does not launch a new SAP Logon pad process, and thows an exception in case the required SAP Logon pad is not opened.
	 * 
	 * @param serverIP The SAP application server IP address.
	 * @param client The SAP client, followed by a space, and then the SAP client number
	 * @param username The name of the SAP user that will login to the application server
	 * @param password The password of the user defined by the SAP user parameters
	 * @param instanceNumber The instance (system) number of the application server to which the SAP client will connect. 
	 * @param language The ISO code language SAP users login details language 
	 * @return a SAP gui session representing the basic first window that is displayed after logging into the application server.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, String client, String username, String password, int instanceNumber, String language)
	        throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverIP, client, username, password,instanceNumber, language);
	}
	
	// SAP Attach
	
	/**
	 * Attaches a SAP session
	 * 
	 * @param description The description representing the session to attach.
	 * @return an SAP session.
	 * @throws GeneralLeanFtException	GeneralLeanFtException
	 */
	public static GuiSession attach(GuiSessionDescription description) throws GeneralLeanFtException {
		return getDefaultSessionFactory().attach(description); 
	}
	
	/**
	 * Returns every open session the server reports for the description, built from the server's
	 * Result list.
	 */
	public static GuiSession[] getAllOpenSessions(GuiSessionDescription description) throws GeneralLeanFtException {
		return getDefaultSessionFactory().getAllOpenSessions(description);
	}
	
	// Session factory instance
	static class GuiSessionFactoryInstance implements SAPGUISender{
		
		final String SAPGuiSessionAppType = "SAPGuiSession";
		
		TestObjectInfoParser jsonParser;
		private OperationExecutionWrapper operationWrapper;
		/**
		 * Null means there is no fixed client, and getMyCommunicationClient then falls back to the
		 * registry.
		 */
		private CommunicationClient communicationClient = null;
		private TestObjectFactory sapGuiTestObjectFactory = new SapGuiTestObjectFactory();
		
		CommunicationClient getMyCommunicationClient(){
			// The fallback is resolved on each call, so a registry client replaced after
			// construction is still used.
			return communicationClient != null ? communicationClient : ServiceRegistry.getDefaultContainer().getCommunicationClient();
		}
		
		public GuiSessionFactoryInstance(CommunicationClient communicationClient, OperationExecutionWrapper _alternativeOperationWrapper){
			this.communicationClient = communicationClient;
			// Without an alternative wrapper, operations run through TestObjectOperationWrapper,
			// with this instance as the sender.
			this.operationWrapper = (_alternativeOperationWrapper != null) ? 
									 _alternativeOperationWrapper : 
									 new TestObjectOperationWrapper(this);
									 
			// The parser is read once here, so the registry must already hold one when the
			// instance is created.
			jsonParser = ServiceRegistry.getDefaultContainer().getJsonParser();
		}
		
		/**
		 * This is the common send path for all launch overloads. It sends LaunchApplication with
		 * the caller's parameters plus LaunchType under "launch info". A null reply, or a reply
		 * without "AUT cookie", becomes GeneralLeanFtException.
		 */
		private GuiSession launch(String launchType, Map<String, Object> launchParams) throws GeneralLeanFtException {
			// The map is copied so that adding LaunchType never changes the caller's map.
			Map<String, Object> launchInfo = new HashMap<String, Object>(launchParams);
			launchInfo.put("LaunchType", launchType);
			Map<String, Object> launchApplicationMessageData = new HashMap<String, Object>();
			launchApplicationMessageData.put("type", SAPGuiSessionAppType);
			launchApplicationMessageData.put("launch info", launchInfo);
			Map<String, Object> launchResult = getMyCommunicationClient().send("LaunchApplication", launchApplicationMessageData, null);
			
			if(launchResult == null){
				throw new GeneralLeanFtException("There is no response, Launch failed");
			}
			
			if(! launchResult.containsKey("AUT cookie")){
				throw new GeneralLeanFtException("Missing launch cookie, launch failed");
			}
						
			// The cookie must arrive as a Double, and any other type fails the cast with
			// ClassCastException. longValue drops any fraction, so 42.0 becomes 42 and 42.9 also
			// becomes 42.
			long contextID = ((Double)launchResult.get("AUT cookie")).longValue();  
			return SapGuiTestObjectFactory.createGuiSessionFromServerCookie(contextID);
		}
		
		/**
		 * Converts a reply value into what callers receive. Null stays null, and numbers, strings
		 * and booleans pass through. Lists become Object[] with each element converted the same
		 * way, and maps go to the parser's special-value handling. For example, a list [1.0,
		 * ["a"]] becomes Object[]{1.0, Object[]{"a"}}.
		 */
		private Object getResultValue(Object value) throws GeneralLeanFtException{
			if (value == null){
				return null;
			}
			
			if (value instanceof Number || value instanceof String || value instanceof Boolean)
				return value;
			
			// Only ArrayList is matched, so any other List type reaches the exception below.
			if (value instanceof ArrayList) {
	        	
	        	@SuppressWarnings("unchecked")
				ArrayList<Object> valueList =  (ArrayList<Object>)value;
	        	ArrayList<Object> resultList =  new ArrayList<Object>(valueList.size());  
	        	for(Object valueToCheck : valueList){
	        		resultList.add(getResultValue(valueToCheck));
	        	}	
	        	return resultList.toArray();       
	        }

			if (value instanceof Map ) {
				return jsonParser.parseSpecialValue((Map<String, Object>)value);
			}
			
			// This throws an unchecked IllegalArgumentException, not GeneralLeanFtException, so it
			// is not covered by callers' throws clauses.
			throw new IllegalArgumentException("Objects are not allowed as return values");
		}
		
		GuiSession[] getAllOpenSessions(GuiSessionDescription description) throws GeneralLeanFtException{
			// This object is not returned. It exists only so its hierarchy can be serialized into
			// the request.
			GuiSession session = sapGuiTestObjectFactory.createTestObjectFor(GuiSession.class, description);
			
			Map<String, Object> getAllOpenSessionsMsgData = new HashMap<>();
			getAllOpenSessionsMsgData.put("type", SAPGuiSessionAppType);
			getAllOpenSessionsMsgData.put("launch info", this.jsonParser.buildTestObjectHierarchy(session));
			Map<String, Object> serverResult = getMyCommunicationClient().send("GetAllOpenApplication", getAllOpenSessionsMsgData, null);

			if(serverResult == null){
				throw new GeneralLeanFtException("There is no response, getAllOpenSessions failed");
			}
			if(!serverResult.containsKey("Result")){
				throw new GeneralLeanFtException("Missing result field, getAllOpenSessions failed");
			}
			
			// The cast to Object[] holds only when Result is a list, because getResultValue
			// returns arrays only for lists.
			Object[] sessions = (Object[]) getResultValue(serverResult.get("Result"));
			return ArrayUtils.castAll(GuiSession.class, sessions);
		}
		
		// SAP Launch
		
		GuiSession launch(final String serverDescription) throws GeneralLeanFtException{
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				public GuiSession invoke() throws GeneralLeanFtException {
	            	Map<String, Object> launchParams = new HashMap<String, Object>();
	    			launchParams.put("ServerDescription", serverDescription);
	    			return launch("Connection Only", launchParams);
	            }
			};  
			return operationWrapper.executeWithEvents(action, null, null, serverDescription);
		}
		
		GuiSession launch(final InetAddress serverIP, final int instanceNumber) throws GeneralLeanFtException {
			// The address is checked before the action is built, so a null address fails without
			// going through the wrapper.
			if(serverIP == null){
				throw new GeneralLeanFtException("serverIP is null");
			}
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				public GuiSession invoke() throws GeneralLeanFtException {
	            	Map<String, Object> launchParams = new HashMap<String, Object>();
	    			// getHostAddress sends the address in its literal text form, not as a host
	    			// name.
	    			launchParams.put("IP", serverIP.getHostAddress());
	    			launchParams.put("SystemNumber", instanceNumber);
	    			return launch("Connection Only", launchParams);
	            }
			};  
			return operationWrapper.executeWithEvents(action, null, null, serverIP, instanceNumber);
		}
		
		/**
		 * The credential overloads use the "AutoLogon" launch type. This form sends
		 * ServerDescription, and the address form sends IP and SystemNumber instead.
		 */
		GuiSession launch(final String serverDescription, final String client, final String username, final String password, final String language)
		        throws GeneralLeanFtException {
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				public GuiSession invoke() throws GeneralLeanFtException {
	            	Map<String, Object> launchParams = new HashMap<String, Object>();
	    			launchParams.put("ServerDescription", serverDescription);
	    			launchParams.put("client", client);
	    			launchParams.put("user", username);
	    			launchParams.put("password", password);
	    			launchParams.put("language", language);
	    			return launch("AutoLogon", launchParams);
	            }
			};  
			return operationWrapper.executeWithEvents(action, null, null, serverDescription, client, username, password, language);
		}
		
		GuiSession launch(final InetAddress serverIP, final String client, final String username, final String password,final int instanceNumber, final String language)
		        throws GeneralLeanFtException {
			// This is the same early null check as in the connection-only address overload.
			if(serverIP == null){
				throw new GeneralLeanFtException("serverIP is null");
			}
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				public GuiSession invoke() throws GeneralLeanFtException {
	            	Map<String, Object> launchParams = new HashMap<String, Object>();
	    			launchParams.put("IP", serverIP.getHostAddress());
	    			launchParams.put("client", client);
	    			launchParams.put("user", username);
	    			launchParams.put("password", password);
	    			launchParams.put("SystemNumber", instanceNumber);
	    			launchParams.put("language", language);
	    			return launch("AutoLogon", launchParams);
	            }
			};  
			return operationWrapper.executeWithEvents(action, null, null, serverIP, client, username, password, instanceNumber, language);
		}

		
		// SAP Attach
		
		GuiSession attach(GuiSessionDescription description) throws GeneralLeanFtException {
			// Attach has the same reply contract as launch: a null reply or a missing "AUT cookie"
			// raises GeneralLeanFtException, and the cookie must be a Double. Unlike launch, the
			// request is sent directly, without operationWrapper.
			GuiSession session = sapGuiTestObjectFactory.createTestObjectFor(GuiSession.class, description);
			Map<String, Object> attachApplicationMessageData = new HashMap<String, Object>();
			attachApplicationMessageData.put("type", SAPGuiSessionAppType);
			attachApplicationMessageData.put("launch info", this.jsonParser.buildTestObjectHierarchy(session));
			Map<String, Object> attachResult = getMyCommunicationClient().send("AttachApplication", attachApplicationMessageData, null);
			
			if(attachResult == null){
				throw new GeneralLeanFtException("There is no response, attach failed");
			}
			
			if(! attachResult.containsKey("AUT cookie")){
				throw new GeneralLeanFtException("Missing launch cookie, attach failed");
			}
						
			long contextID = ((Double)attachResult.get("AUT cookie")).longValue();
			return SapGuiTestObjectFactory.createGuiSessionFromServerCookie(contextID);
		}
	}
}
