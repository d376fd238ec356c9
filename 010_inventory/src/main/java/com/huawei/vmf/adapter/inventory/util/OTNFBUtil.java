/*
 * Holds only integer code constants, grouped in the nested class FB_OTU_ENUM. The outer class is
 * abstract and declares no members of its own, so callers read values as
 * OTNFBUtil.FB_OTU_ENUM.NAME. The codes fall into separate numeric families: OTU and ODU block
 * codes in the 800s, their CTP counterparts from 851 to 891, WDM CTP codes in the 200s, plain
 * optical layer codes below 100, layer resource codes in hex from 0x3000, and CTP codes below
 * 0x100. Each constant is a compile-time constant, so Java copies its value into every class that
 * uses it, and a changed value takes effect only once those classes are recompiled.
 */
package com.huawei.vmf.adapter.inventory.util;

/**
 * 
 * <br>description: 对于CDL来说FB的工具类
 * <br>
 *
 */
public abstract class OTNFBUtil  {
	
	 /**
	  * A public static holder with no state of its own; every member is a static final int.
	  */
	 public static final class FB_OTU_ENUM{
		 
    	/**
    	 * Each block type in the 800s and 200s is a triplet of consecutive codes: the block, then
    	 * SRC one higher, then SNK two higher, as with 816, 817 and 818 here.
    	 */
    	public static final int FB_OTUCn = 816;                    //OTUCn符合信息块         
    	public static final int FB_OTUCn_SRC = 817;                //OTUCn符合信息块配置源     
    	public static final int FB_OTUCn_SNK = 818;                //OTUCn符合信息块配置宿    
    	public static final int FB_OTU4 = 813;                     //OTU4符合信息块         
    	public static final int FB_OTU4_SRC = 814;                 //OTU4符合信息块配置源    
    	public static final int FB_OTU4_SNK = 815;                  //OTU4符合信息块配置宿     
    	 
    	/**
    	 * The numeric order differs from the declaration order: OTU codes ascend from OTU3 at 801
    	 * through OTU2, OTU5G and OTU1 to OTU4 at 813 and OTUCn at 816.
    	 */
    	public static final int FB_OTU3 = 801;                      //OTU3符合信息块      
    	public static final int FB_OTU3_SRC = 802;                  //OTU3符合信息块配置源  
    	public static final int FB_OTU3_SNK = 803;                  //OTU3符合信息块配置宿 
    	 
    	public static final int FB_OTU2 = 804 ;                     //OTU2符合信息块      
    	public static final int FB_OTU2_SRC = 805;                  //OTU2符合信息块配置源   
    	public static final int FB_OTU2_SNK = 806 ;                 //OTU2符合信息块配置宿 
    	 
    	public static final int FB_OTU5G = 807 ;                    //OTU5G符合信息块     
    	public static final int FB_OTU5G_SRC = 808;                 //OTU5G符合信息块配置源  
    	public static final int FB_OTU5G_SNK = 809;                 //OTU5G符合信息块配置宿
    	 
    	public static final int FB_OTU1 = 810;                      //OTU1符合信息块       
    	public static final int FB_OTU1_SRC = 811 ;                 //OTU1符合信息块配置源  
    	public static final int FB_OTU1_SNK = 812;                  //OTU1符合信息块配置宿                    
    	 
    	/**
    	 * The ODU triplets run from ODU3 at 820 to ODU0 ending at 834 and resume with ODU4 at 838;
    	 * 819 and 835 to 837 are not assigned in this class.
    	 */
    	public static final int FB_ODU4 = 838;                      //ODU4符合信息块         
   	    public static final int FB_ODU4_SRC = 839;                  //ODU4符合信息块配置源    
   	    public static final int FB_ODU4_SNK = 840;                  //ODU4符合信息块配置宿
   	    
    	 
    	public static final int FB_ODU3 = 820;                      //ODU3符合信息块          
   	    public static final int FB_ODU3_SRC = 821;                  //ODU3符合信息块配置源      
   	    public static final int FB_ODU3_SNK = 822;                  //ODU3符合信息块配置宿
    	 
    	public static final int FB_ODU2  = 823;                     //ODU2符合信息块         
   	    public static final int FB_ODU2_SRC = 824;                  //ODU2符合信息块配置源    
   	    public static final int FB_ODU2_SNK = 825;                  //ODU2符合信息块配置宿
    	 
    	public static final int FB_ODU5G = 826;                     //ODU5G符合信息块      
   	    public static final int FB_ODU5G_SRC = 827;                 //ODU5G符合信息块配置源 
   	    public static final int FB_ODU5G_SNK = 828;                 //ODU5G符合信息块配置宿
    	 
    	public static final int FB_ODU1 = 829;                      //ODU1符合信息块     
   	    public static final int FB_ODU1_SRC = 830;                  //ODU1符合信息块配置源  
   	    public static final int FB_ODU1_SNK = 831;                  //ODU1符合信息块配置宿    
    	 
    	public static final int FB_ODU0 = 832;                      //ODU0符合信息块     
   	    public static final int FB_ODU0_SRC = 833;                  //ODU0符合信息块配置源  
   	    public static final int FB_ODU0_SNK = 834;                  //ODU0符合信息块配置宿
    	 
   	    public static final int FB_ODUFLEX = 841;                   //ODU Flex符合信息块  
   	    public static final int FB_ODUFLEX_SRC = 842;               //ODU Flex符合信息块配置源   
   	    public static final int FB_ODUFLEX_SNK = 843;               //ODU Flex符合信息块配置宿
   	    /**
   	     * ODUCn closes this family at 846; the CTP family below has no OTUCn or ODUCn entry.
   	     */
   	    public static final int FB_ODUCn = 844;                     //ODUC符合信息块          
     	public static final int FB_ODUCn_SRC = 845;                 //ODUC符合信息块配置源    
     	public static final int FB_ODUCn_SNK = 846;                 //ODUC符合信息块配置宿
       
    	
    	
	    /**
	     * Each CTP OTU code is its block code plus 50: OTU3 goes from 801 to 851, and the same gap
	     * holds for OTU2, OTU5G, OTU1 and OTU4, with OTU4 again placed last at 863.
	     */
	    public static final int   FB_CTP_OTU4			= 863;                	//OTU4符合信息块    
	    public static final int   FB_CTP_OTU4_SRC		= 864;              		//OTU4符合信息块配置源
	    public static final int   FB_CTP_OTU4_SNK		= 865;              		//OTU4符合信息块配置宿				
	    
	    public static final int   FB_CTP_OTU3			= 851;                	//OTU3符合信息块    
	    public static final int   FB_CTP_OTU3_SRC		= 852;              		//OTU3符合信息块配置源
	    public static final int   FB_CTP_OTU3_SNK		= 853;              		//OTU3符合信息块配置宿
	    
	    public static final int   FB_CTP_OTU2			= 854;                //OTU2符合信息块    
	    public static final int   FB_CTP_OTU2_SRC		= 855;              		//OTU2符合信息块配置源
	    public static final int   FB_CTP_OTU2_SNK		= 856;              		//OTU2符合信息块配置宿
	    
	    public static final int   FB_CTP_OTU5G			= 857;                //OTU5G符合信息块     
	    public static final int   FB_CTP_OTU5G_SRC		= 858;              		//OTU5G符合信息块配置源
	    public static final int   FB_CTP_OTU5G_SNK		= 859;              		//OTU5G符合信息块配置宿
	    
	    public static final int   FB_CTP_OTU1			= 860;                //OTU1符合信息块     
	    public static final int   FB_CTP_OTU1_SRC		= 861;              		//OTU1符合信息块配置源
	    public static final int   FB_CTP_OTU1_SNK		= 862;              		//OTU1符合信息块配置宿
	    
	    /**
	     * The ODU gap is not the OTU one. ODU3 goes from 820 to 871, a gap of 51 shared by ODU2,
	     * ODU5G, ODU1 and ODU0, while ODU4 goes from 838 to 886 and ODUFLEX from 841 to 889, a gap
	     * of 48. Converting between the two families therefore needs an explicit mapping rather
	     * than one added number.
	     */
	    public static final int   FB_CTP_ODU4			= 886;                	//ODU4符合信息块     
	    public static final int   FB_CTP_ODU4_SRC		= 887;              		//ODU4符合信息块配置源
	    public static final int   FB_CTP_ODU4_SNK		= 888;              		//ODU4符合信息块配置宿
	    
	    public static final int   FB_CTP_ODU3			= 871;                //ODU3符合信息块   
	    public static final int   FB_CTP_ODU3_SRC		= 872;              		//ODU3符合信息块配置源
	    public static final int   FB_CTP_ODU3_SNK		= 873;              		//ODU3符合信息块配置宿
	    
	    public static final int   FB_CTP_ODU2			= 874;               //ODU2符合信息块    
	    public static final int   FB_CTP_ODU2_SRC		= 875;              		//ODU2符合信息块配置源
	    public static final int   FB_CTP_ODU2_SNK		= 876;              		//ODU2符合信息块配置宿
	    
	    public static final int   FB_CTP_ODU5G			= 877;               //ODU5G符合信息块  
	    public static final int   FB_CTP_ODU5G_SRC		= 878;              		//ODU5G符合信息块配置源
	    public static final int   FB_CTP_ODU5G_SNK		= 879;              		//ODU5G符合信息块配置宿
	    
	    public static final int   FB_CTP_ODU1			= 880;               //ODU1符合信息块    
	    public static final int   FB_CTP_ODU1_SRC		= 881;              		//ODU1符合信息块配置源
	    public static final int   FB_CTP_ODU1_SNK		= 882;              		//ODU1符合信息块配置宿
	    
	    public static final int   FB_CTP_ODU0			= 883;               //ODU0符合信息块    
	    public static final int   FB_CTP_ODU0_SRC		= 884;              		//ODU0符合信息块配置源
	    public static final int   FB_CTP_ODU0_SNK		= 885;              		//ODU0符合信息块配置宿
	    
	    public static final int   FB_CTP_ODUFLEX		= 889;               //ODUFLEX符合信息块    
	    public static final int   FB_CTP_ODUFLEX_SRC	= 890;              		//ODUFLEX符合信息块配置源
	    public static final int   FB_CTP_ODUFLEX_SNK	= 891;              		//ODUFLEX符合信息块配置宿
		
		

	    //WDM CTP符合信息块定义
	    
	    public static final int   FB_CTP_WDM_CLT			= 200;                //CLT符合信息块      
	    /**
	     * The WDM CTP triplets fill 200 to 208 in the same base, SRC and SNK pattern, starting
	     * with CLT at 200.
	     */
	    public static final int   FB_CTP_WDM_CLT_SRC		= 201;              		//CLT符合信息块配置源
	    public static final int   FB_CTP_WDM_CLT_SNK		= 202;              		//CLT符合信息块配置宿
	    
	    public static final int   FB_CTP_WDM_OCH			= 203;                //OCh符合信息块      
	    public static final int   FB_CTP_WDM_OCH_SRC		= 204;              		//OCh符合信息块配置源
	    public static final int   FB_CTP_WDM_OCH_SNK		= 205;              		//OCh符合信息块配置宿
	    
	    public static final int   FB_CTP_WDM_OSC			= 206;                //OSC符合信息块      
	    public static final int   FB_CTP_WDM_OSC_SRC		= 207;              		//OSC符合信息块配置源
	    public static final int   FB_CTP_WDM_OSC_SNK		= 208;              		//OSC符合信息块配置宿
	    

	    /**
	     * The plain layer codes 10 to 14 have no SRC or SNK neighbour. Their source and sink codes
	     * sit apart in the 55 to 75 range below, and FB_ETHERNET has no pair at all.
	     */
	    public static final int   FB_OTS				= 10;                  		//OTS符合信息块       
    	public static final int   FB_OMS				= 11;                  		//OMS符合信息块       
    	public static final int   FB_OCH				= 12;                  		//OCh符合信息块      
    	public static final int   FB_ETHERNET			= 13;               	 	//以太端口信息  
    	public static final int   FB_OSC 				= 14;						//OSC
    	
    	/**
    	 * In each pair the SNK code is the SRC code plus one, as with OTS at 55 and 56. No single
    	 * offset links a pair to its layer code: OTS goes from 10 to 55 and OCh from 12 to 57, but
    	 * OMS goes from 11 to 59 and OSC from 14 to 64.
    	 */
    	public static final int   FB_OTS_SRC			= 55;						//OTS源信息
    	public static final int   FB_OTS_SNK			= 56;						//OTS宿信息
    	
    	public static final int   FB_OCH_SRC			= 57;						//OCh源信息
    	public static final int   FB_OCH_SNK			= 58;						//OCh宿信息
    	
    	public static final int   FB_OMS_SRC			= 59;						//OMS源信息
    	public static final int   FB_OMS_SNK			= 60;						//OMS宿信息
    	
    	public static final int   FB_OSC_SRC				= 64;						//OSC源信息
    	public static final int   FB_OSC_SNK			= 65;						//OSC宿信息   	
    	
    	/**
    	 * CLT has source and sink codes here but no plain layer code among 10 to 14.
    	 */
    	public static final int   FB_CLT_SRC			= 74;						//CLT源信息
    	public static final int   FB_CLT_SNK			= 75;						//CLT宿信息  
    	
        /**
         * The layer resource codes are hex literals. For example, OTS at 0x3002 is the decimal
         * 12290, the value that a log or a decimal lookup will show.
         */
        public static final int Free                                = 0x3000;    //空闲
        public static final int Fiber                               = 0x3001;    //光纤
        public static final int OTS                                 = 0x3002;    //OTS层资源
        public static final int OMS                                 = 0x3003;    //OMS层资源
        public static final int OCh                                 = 0x3004;    //OCh层资源
        public static final int OSC                                 = 0x3006;    //OSC层资源
        /**
         * The OTU layer codes 0x3014 to 0x3019 and the ODU layer codes 0x3024 to 0x3029 line up so
         * that each ODU code is the OTU code of the same rate plus 0x10, as with OTU4 at 0x3015
         * and ODU4 at 0x3025.
         */
        public static final int OTUCn                               = 0x3014;    //OTUCn层资源
        public static final int OTU4                                = 0x3015;    //OTU4层资源
        public static final int OTU3                                = 0x3016;    //OTU3层资源
        public static final int OTU2                                = 0x3017;    //OTU2层资源
        public static final int OTU5G                               = 0x3018;    //OTU5G层资源
        public static final int OTU1                                = 0x3019;    //OTU1层资源
        public static final int ODUCn                               = 0x3024;    //ODUCn层资源
        public static final int ODU4                                = 0x3025;    //ODU4层资源
        public static final int ODU3                                = 0x3026;    //ODU3层资源
        public static final int ODU2                                = 0x3027;    //ODU2层资源
        public static final int ODU5G                               = 0x3028;    //ODU5G层资源
        public static final int ODU1                                = 0x3029;    //ODU1层资源
        /**
         * ODU0 at 0x302c and ODUflex at 0x3030 fall outside that run and have no OTU partner in
         * this class.
         */
        public static final int ODU0                                = 0x302c;    //ODU0层资源
        public static final int ODUflex                             = 0x3030;    //ODUflex层资源
        public static final int Client                              = 0x3036;    //客户侧层资源
        
        /**
         * These small hex CTP codes share the numeric space of the codes above. ClientLP at 0x00c9
         * is 201, the same value as FB_CTP_WDM_CLT_SRC. A value of 201 alone cannot tell them
         * apart, and a switch naming both as case labels would not compile.
         */
        public static final int ClientLP                            = 0x00c9;    //客户侧层CTP
        public static final int ODU0LP                              = 0x00a1;    //ODU0层CTP
        public static final int ODU1LP                              = 0x0033;    //ODU1层CTP
        public static final int ODU2LP                              = 0x0047;    //ODU2层CTP
        public static final int ODU3LP                              = 0x0051;    //ODU3层CTP
    }
    
}
