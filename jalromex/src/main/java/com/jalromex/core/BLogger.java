/*
 * Lazily creates one shared formatter logger, named by the mod id, and hands it out.
 */
package com.jalromex.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BLogger {
	
	private static Logger logger = null;
	
	public static Logger getLogger(){
		
		if(logger == null){
			logger = LogManager.getFormatterLogger(Reference.MOD_ID);
		}
		
		return logger;
	}
	
}
