/*
 * Shows one home pager page whose content is handed in through setData. That content supplies a
 * Base64 background image and a click action chosen by its content type. On every resume,
 * initValues decodes the image and sets the click listener again. A click either opens the content
 * data as a URL in a browser or places a phone call to it. From Android 6.0 on, a call needs the
 * CALL_PHONE permission, so the click may first request it and place the call later in
 * onRequestPermissionsResult.
 */
package com.zalvevex.gow.gowapp.ui.home.homePagerFragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.HomePagerContent;

import java.util.regex.Pattern;

public class GenericPageFragment extends Fragment {



    @BindView(R.id.home_bg_image)
    ImageView homeBgImage;
    /**
     * Set only through setData; while it is null, no background image is drawn.
     */
    private HomePagerContent homePagerContent;

    private Unbinder unbinder;
    /**
     * Request code that matches the permission result back to the pending phone call.
     */
    private static final int CALL_REQUEST = 100;

    public GenericPageFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_page, container, false);

        // Kept so that onDestroyView can clear the bound image view when the view hierarchy goes
        // away.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on each resume rather than once in onCreateView picks up content that was
        // set after the view was created.
        initValues();
    }

    private void initValues() {

        if (homePagerContent!= null && homePagerContent.getBase64Image()!=null) {
            byte[] imageBytes = Base64.decode(homePagerContent.getBase64Image(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            homeBgImage.setImageBitmap(bitmap);
        }


        homeBgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homePagerContent.getContentType() != null)
                    switch (homePagerContent.getContentType()) {
                        case "typeUrl":

                            String url = homePagerContent.getContentData();
                            if (!Pattern.compile("(https?://|mailto:).+").matcher("").reset(url).matches()) {
                                url = "http://" + url;
                            }

                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browserIntent);

                            break;
                        case "typePhone":


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(
                                            new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);

                                    // Returns without calling, leaving the call to
                                    // onRequestPermissionsResult once the user has answered.
                                    return;
                                }

                                makeCall();
                            } else {
                                makeCall();
                            }
                            break;
                    }

            }
        });

    }

    private void makeCall() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The content data is used as the number after the tel: scheme, and ACTION_CALL places the
        // call directly.
        callIntent.setData(Uri.parse("tel:" + homePagerContent.getContentData()));
        startActivity(callIntent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setData(HomePagerContent homePagerContent) {

        this.homePagerContent = homePagerContent;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CALL_REQUEST:

                // An empty result array means the request was cancelled, so the call goes ahead
                // only when the single requested permission was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                }

                break;
        }
    }
}
