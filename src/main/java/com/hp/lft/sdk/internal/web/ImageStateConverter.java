/*
 * Translates between ImageType values and fixed display strings using one static map, which
 * convertImageTypeStringValue reads forward and parseStringToImageType scans in reverse.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.web.ImageType;

import java.util.HashMap;
import java.util.Map;

public class ImageStateConverter
{
	 /**
	  * Filled once in the static block and never changed afterwards, so both lookups see the same
	  * six pairs.
	  */
	 private static Map<ImageType, String> imageTypeConverter = new HashMap<ImageType, String>();
    static {
    	imageTypeConverter.put(ImageType.NORMAL, "Plain Image");
    	imageTypeConverter.put(ImageType.BUTTON, "Image Button");
    	imageTypeConverter.put(ImageType.CLIENT_IMAGE_MAP, "Client Side ImageMap");
    	imageTypeConverter.put(ImageType.CLIENT_AND_SERVER_IMAGE_MAP, "Client & Server Side ImageMap");
    	imageTypeConverter.put(ImageType.SERVER_IMAGE_MAP, "Server Side ImageMap");
    	imageTypeConverter.put(ImageType.LINK, "Image Link");
    }

    public static String convertImageTypeStringValue(ImageType type) {
    	if (type == null)
    	{
    		return null;
    	}

        return imageTypeConverter.get(type);
    }
    
    /**
     * Linear search over the keys; returns null when nothing matches, including null input, since
     * equals is called on the stored string.
     */
    public static ImageType parseStringToImageType(String type)
    {
    	for(ImageType imageType : imageTypeConverter.keySet())
    	{
    		if(imageTypeConverter.get(imageType).equals(type))
    		{
    			return imageType;
    		}
    	}
		return null;
    }
	
}
