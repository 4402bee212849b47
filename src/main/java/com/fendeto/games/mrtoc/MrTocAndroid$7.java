package com.fendeto.games.mrtoc;

final class MrTocAndroid$7 implements com.google.android.gms.ads.reward.c {
   final MrTocAndroid activity;

   MrTocAndroid$7(MrTocAndroid activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      com.badlogic.gdx.h.a.a("MrTocAndroid", "Video on loaded");
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d() {
      com.badlogic.gdx.h.a.a("MrTocAndroid", "Video on closed");
      this.activity.loadRewardedVideo();
   }

   @Override
   public final void a(com.google.android.gms.ads.reward.a_2 reward) {
      com.badlogic.gdx.h.a.a("MrTocAndroid", "Video on rewarded");
      (new Thread(new MrTocAndroid$7$1(this))).start();
   }

   @Override
   public final void e() {
   }

   @Override
   public final void a(int errorCode) {
      com.badlogic.gdx.h.a.a("MrTocAndroid", "Video on failed = " + errorCode);
   }
}
