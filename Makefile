# make packages the resources with aapt and compiles R.java; make test checks that aapt numbers them as R.java does.
FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
GIVEN = $(shell find src/main/java -name R.java)
ids = awk -F'[ =;]+' '/ class /{c=$$(NF-1)} / int /{print c"."$$(NF-2), $$(NF-1)}' $(1) | xargs printf '%s=0x%08x\n' | sort

all:
	mkdir -p target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -J target -F target/resources.ap_
	javac -d target/classes $(GIVEN)

test: all
	$(call ids,$(GIVEN)) > target/given.txt
	$(call ids,target/R.java) > target/made.txt
	diff target/given.txt target/made.txt

.PHONY: all test
