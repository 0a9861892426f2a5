{
  "_about": "Stand-in for the SDK server's Displayrecord.php answer (the ad/promo server is not rebuilt): serve this folder with python3 -m http.server, see README.md.",
  "ads_show_flag": "1",
  "Cross_platform_data": [
    {"AppName": "Speed Meter", "PackageName": "com.example.speedmeter", "Logo": "http://127.0.0.1/logo1.png", "PromoBanner": "http://127.0.0.1/banner1.png", "ShortDiscription": "Measures your connection speed"}
  ],
  "All_hotlink": [
    {"AppName": "Signal Finder", "PackageName": "com.example.signalfinder", "Logo": "http://127.0.0.1/logo2.png", "PromoBanner": "http://127.0.0.1/banner2.png", "ShortDiscription": "Finds the strongest Wi-Fi spot"}
  ],
  "Accountwise_App": [],
  "JsonData": {
    "CF": "1", "CURL": "http://127.0.0.1/", "AM_FB_Priority": "AM",
    "AM_APP_ID": "am-app", "AM_INTERSTITIAL": "am-inter", "AM_BETA": "am-beta", "AM_NATIVE": "am-native",
    "AM_RECTANGLE": "am-rect", "AM_BANNER": "am-banner", "FB_App_ID": "fb-app", "FB_INTERSTITIAL": "fb-inter",
    "FB_NATIVE": "fb-native", "FB_NATIVE_BANNER": "fb-native-banner", "FB_RECTANGLE": "fb-rect", "FB_BANNER": "fb-banner"
  },
  "VideoAds": [
    {"appName": "Speed Meter", "appLogo": "http://127.0.0.1/logo1.png", "appDescription": "Measures your connection speed",
     "videoUrl": "http://127.0.0.1/video1.mp4", "videoSkipTime": "5", "appDownloadLink": "market://details?id=com.example.speedmeter",
     "videoRatio": "16:9", "appRating": "4.5", "reviewUser": "120", "downloads": "10000"}
  ]
}
